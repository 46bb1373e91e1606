// Stand-in for androidx.core's UserManagerCompat.isUserUnlocked as Firebase's DirectBootUtils calls
// it (renamed platform.ContextChecks).
package platform;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class ContextChecks {

    private ContextChecks() {
    }

    public static boolean isDirectBootUnlocked(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getSystemService(UserManager.class).isUserUnlocked();
        }
        return true;
    }
}
