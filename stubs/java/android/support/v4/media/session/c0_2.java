// Stand-in for AndroidX Media's MediaSessionCompat (renamed android.support.v4.media.session.c0_2): its
// implementation (a) over a platform MediaSession.
package android.support.v4.media.session;

public class c0_2 {
    public v_2 a;
}
