// Stand-in for Media3's Tracks.Group (renamed trackgroups.TrackGroupEntry): bundles its track state.
package trackgroups;

import android.os.Bundle;

public final class TrackGroupEntry {
    public final int[] trackSupport;
    public final boolean[] trackSelected;
    public final boolean adaptiveSupported;

    public TrackGroupEntry(int[] trackSupport, boolean[] trackSelected, boolean adaptiveSupported) {
        this.trackSupport = trackSupport;
        this.trackSelected = trackSelected;
        this.adaptiveSupported = adaptiveSupported;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putIntArray("1", trackSupport);
        bundle.putBooleanArray("3", trackSelected);
        bundle.putBoolean("4", adaptiveSupported);
        return bundle;
    }
}
