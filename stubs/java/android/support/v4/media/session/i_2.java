// Stand-in for AndroidX Media's MediaControllerImplApi29 (renamed android.support.v4.media.session.i_2).
package android.support.v4.media.session;

import android.content.Context;

public class i_2 extends h_2 {
    public i_2(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
