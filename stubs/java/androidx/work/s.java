// Stand-in for WorkManager's Logger (renamed androidx.work.s): d() gives the logger, a() logs at debug level.
package androidx.work;

import android.util.Log;

public class s {
    private static final s INSTANCE = new s();

    public static s d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
