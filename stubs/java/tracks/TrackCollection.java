// Stand-in for Media3's Tracks (renamed tracks.TrackCollection): its groups and the bundle key they go under.
package tracks;

import immutables.FixedList;

public final class TrackCollection {
    public static final String GROUPS_KEY = "0";

    public FixedList groups;
}
