// Stand-in for Media3's TrackSelectionOverride (renamed app.media.TrackOverride): the group it chooses tracks from.
package app.media;

import java.util.List;

public final class TrackOverride {
    public final TrackGroupInfo group;

    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.group = group;
    }
}
