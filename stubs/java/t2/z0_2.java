// Stand-in for a Media3 holder of a DRM session (renamed t2.z0_2): b is the session it releases.
package t2;

public final class z0_2 {
    public Session b;

    /** Media3's DrmSessionReference. */
    public interface Session {
        void release();
    }
}
