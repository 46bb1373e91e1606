// Stand-in for AndroidX Media's MediaSessionManager.RemoteUserInfo (renamed tracking.CallerInfo).
package tracking;

/**
 * No equals here, so callers compare by identity; AndroidX's RemoteUserInfo compares package, pid
 * and uid.
 */
public final class CallerInfo {
    public final String packageName;
    public final int pid;
    public final int uid;

    public CallerInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
