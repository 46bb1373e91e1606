// Stand-in for Media3's Log (renamed x1.a_2): hands on to android.util.Log.
package x1;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** w */
    public static void l(String tag, String message) {
        Log.w(tag, message);
    }

    /** e */
    public static void m(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
