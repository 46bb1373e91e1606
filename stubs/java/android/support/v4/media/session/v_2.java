// Stand-in for AndroidX Media's MediaSessionImplApi21 (renamed android.support.v4.media.session.v_2): the
// platform session (a).
package android.support.v4.media.session;

import android.media.session.MediaSession;

public class v_2 {
    public MediaSession a;
}
