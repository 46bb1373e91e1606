// Stand-in for Media3's TimestampAdjuster (renamed playback.DelayedMovieStartTask): 90 kHz timestamps to
// microseconds, offset so the first one maps to the given start.
package playback;

public final class DelayedMovieStartTask {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final long firstSampleTimestampUs;
    private long offsetUs = TIME_UNSET;

    public DelayedMovieStartTask(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        long timeUs = pts90Khz * 1_000_000L / 90_000L;
        if (offsetUs == TIME_UNSET) {
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + offsetUs;
    }
}
