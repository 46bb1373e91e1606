// Stand-in for Firebase In-App Messaging's Logging (renamed inappview.InAppLog; also imported as
// inappdisplay.Logging): debug lines to logcat.
package inappview;

import android.util.Log;

public final class InAppLog {

    private static final String TAG = "FIAM.Display";

    private InAppLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debugPair(String label, int first, int second) {
        Log.d(TAG, label + ": (" + first + ", " + second + ")");
    }
}
