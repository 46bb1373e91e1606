// Stand-in for AndroidX Media's MediaControllerImplApi21 (renamed android.support.v4.media.session.h_2): a
// platform MediaController (a), the lock (b), callbacks waiting for the extra binder (c), the extra callbacks
// by callback (d) and the session token (e).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import controller.ControllerCallback;

public class h_2 {
    public final MediaController a;
    public final Object b = new Object();
    public final List<ControllerCallback> c = new ArrayList<>();
    public final HashMap<ControllerCallback, g_2> d = new HashMap<>();
    public final MediaSessionCompat$Token e;

    public h_2(Context context, MediaSessionCompat$Token token) {
        this.e = token;
        this.a = new MediaController(context, token.token);
    }

    /** unregisterCallback */
    public void b(ControllerCallback callback) {
        a.unregisterCallback(callback.platformCallback);
        synchronized (b) {
            if (e.a() != null) {
                g_2 extra = d.remove(callback);
                if (extra != null) {
                    callback.extraCallback = null;
                    try {
                        e.a().g(extra);
                    } catch (RemoteException ignored) {
                        // The session is gone; there is nothing left to unregister from.
                    }
                }
            } else {
                c.remove(callback);
            }
        }
    }
}
