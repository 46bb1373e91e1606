// Stand-in for Media3's CuesWithTiming (renamed captions.CueGroup; also called cues.TimedCues and
// timing.TimedValue): cues with their start, duration and end in microseconds.
package captions;

import immutables.FixedList;

public final class CueGroup {
    public FixedList cues;
    public long startTimeUs;
    public long durationUs;
    public long endTimeUs;
    public long timeUs;
}
