// Stand-in for Media3's TimestampAdjuster (renamed playback.DelayedMovieStartTask): 90 kHz timestamps to
// microseconds, offset so the first one maps to zero.
package playback;

import static mediautil.MediaUtil.TIME_UNSET;

public final class DelayedMovieStartTask {
    private long offsetUs = TIME_UNSET;

    public long adjustTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        // No 33-bit wraparound, unlike Media3's adjustTsTimestamp.
        long timeUs = pts90Khz * 1_000_000L / 90_000L;
        if (offsetUs == TIME_UNSET) {
            offsetUs = -timeUs;
        }
        return timeUs + offsetUs;
    }
}
