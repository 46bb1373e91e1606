// Stand-in for AndroidX Media's MediaSessionCompat (renamed android.support.v4.media.session.c0_2): its
// implementation (a) over a platform MediaSession.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

public class c0_2 {
    public final v_2 a;

    public c0_2(Context context, String tag) {
        this.a = new v_2(new MediaSession(context, tag));
    }
}
