// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackOptions (renamed x2.g_2): how many locations and
// tracks are there to fall back to.
package x2;

public final class g_2 {
    public int numberOfLocations;
    public int numberOfExcludedLocations;
    public int numberOfTracks;
    public int numberOfExcludedTracks;

    /** isFallbackAvailable: type 1 location, 2 track. */
    public boolean a(int type) {
        return type == 1 ? numberOfLocations - numberOfExcludedLocations > 1
                : numberOfTracks - numberOfExcludedTracks > 1;
    }
}
