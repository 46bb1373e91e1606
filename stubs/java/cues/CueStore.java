// Stand-in for Media3's CuesResolver (renamed cues.CueStore).
package cues;

import captions.CueGroup;
import immutables.FixedList;

public interface CueStore {
    boolean addCue(CueGroup cues, long currentPositionUs);

    FixedList getCues(long timeUs);

    long getPreviousCueTime(long timeUs);

    long getNextCueTime(long timeUs);

    void discardBefore(long timeUs);
}
