// Stand-in for Media3's TrackSelectionOverride (renamed u1.g1_2): the bundle keys it is stored under.
package u1;

import java.util.List;

public final class g1_2 {
    public static final String c = "0";
    public static final String d = "1";

    public g1_2(f1_2 mediaTrackGroup, List<Integer> trackIndices) {
    }
}
