// Stand-in for Media3's Tracks.Group (renamed trackgroups.TrackGroupEntry): bundles its track state.
package trackgroups;

import android.os.Bundle;

public final class TrackGroupEntry {
    public int[] trackSupport;
    public boolean[] trackSelected;
    public boolean adaptiveSupported;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The group's track group under key "0" is left out here, unlike Media3.
        bundle.putIntArray("1", trackSupport);
        bundle.putBooleanArray("3", trackSelected);
        bundle.putBoolean("4", adaptiveSupported);
        return bundle;
    }
}
