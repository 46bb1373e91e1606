// Stand-in for Media3's SeekMap.Unseekable (renamed b3.u_2).
package b3;

public final class u_2 implements c0_2 {
    private final long durationUs;

    public u_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
