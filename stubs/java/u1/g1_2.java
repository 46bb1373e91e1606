// Stand-in for Media3's TrackSelectionOverride (renamed u1.g1_2): a group and the chosen track indices.
package u1;

import java.util.List;

public final class g1_2 {
    public static final String c = "0";
    public static final String d = "1";

    public final f1_2 a;
    public final List<Integer> b;

    public g1_2(f1_2 mediaTrackGroup, List<Integer> trackIndices) {
        this.a = mediaTrackGroup;
        this.b = trackIndices;
    }
}
