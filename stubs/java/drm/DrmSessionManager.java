// Stand-in for Media3's DrmSessionManager (renamed drm.DrmSessionManager): DUMMY/EMPTY is the manager for clear content.
package drm;

public interface DrmSessionManager {
    DrmSessionManager DUMMY = new DrmSessionManager() {
    };
    DrmSessionManager EMPTY = DUMMY;
}
