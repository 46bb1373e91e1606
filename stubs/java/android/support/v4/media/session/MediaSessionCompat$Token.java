// Stand-in for AndroidX Media's MediaSessionCompat.Token (kept under the name the code uses,
// android.support.v4.media.session.MediaSessionCompat$Token): the platform session token and the extra
// binder of the session, which a platform-only session does not have.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.RemoteException;

public final class MediaSessionCompat$Token {
    public MediaSession.Token token;

    /** getExtraBinder: null for a platform session. */
    public ExtraBinder a() {
        return null;
    }

    /** Media compat's IMediaSession as the controller uses it. */
    public interface ExtraBinder {
        /** registerCallbackListener */
        void f(g_2 callback) throws RemoteException;

        /** unregisterCallbackListener */
        void g(g_2 callback) throws RemoteException;
    }
}
