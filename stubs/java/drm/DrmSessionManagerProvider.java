// Stand-in for Media3's DefaultDrmSessionManagerProvider: no DRM scheme can be had here, so every
// item, protected or clear, gets the manager for clear content.
package drm;

import media.DrmConfig;
import media.MediaItem;

public final class DrmSessionManagerProvider {

    public DrmSessionManagerProvider(int kind) {
    }

    public DrmSessionManager drmForSource(MediaItem item) {
        return DrmSessionManager.DUMMY;
    }

    public static DrmSessionManager drmForHolder(DrmConfig config) {
        return DrmSessionManager.DUMMY;
    }

    public static DrmSessionManager createSessionManager(DrmConfig config) {
        return drmForHolder(config);
    }
}
