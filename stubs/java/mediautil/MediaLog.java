// Stand-in for Media3's Log (renamed mediautil.MediaLog): hands on to android.util.Log.
package mediautil;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
