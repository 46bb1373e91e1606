// Stand-in for Media3's CuesWithTiming (renamed captions.CueGroup; also called cues.TimedCues and
// timing.TimedValue): cues with their start, duration and end in microseconds.
package captions;

import immutables.FixedList;

public final class CueGroup {
    public final FixedList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;
    public final long timeUs;

    public CueGroup(FixedList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.timeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = (startTimeUs == Long.MIN_VALUE + 1 || durationUs == Long.MIN_VALUE + 1)
                ? Long.MIN_VALUE + 1 : startTimeUs + durationUs;
    }
}
