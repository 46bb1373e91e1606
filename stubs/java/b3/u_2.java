// Stand-in for Media3's SeekMap.Unseekable (renamed b3.u_2).
package b3;

public final class u_2 implements c0_2 {
    public u_2(long durationUs) {
    }
}
