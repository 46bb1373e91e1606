// Stand-in for Media3's TrackSelectionOverride (renamed app.media.TrackOverride): a group and the chosen track indices.
package app.media;

import java.util.List;

public final class TrackOverride {
    public final TrackGroupInfo group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
