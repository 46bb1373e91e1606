// Stand-in for AndroidX Media's MediaControllerCompat.Callback.StubCompat (renamed
// android.support.v4.media.session.g_2): the extra-binder side of a controller callback.
package android.support.v4.media.session;

public final class g_2 {
    public g_2(Object callback) {
    }
}
