// Stand-in for an R8-outlined logging helper.
package app.logging;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
