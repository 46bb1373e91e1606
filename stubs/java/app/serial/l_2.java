// Stand-in for Firebase In-App Messaging's ForegroundNotifier (renamed app.serial.l_2): watches the
// activities and emits "ON_FOREGROUND" on x when the app comes back to the foreground.
package app.serial;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class l_2 implements Application.ActivityLifecycleCallbacks {

    public final ah.b_2 x = new ah.b_2();
    private boolean foreground;
    private int resumed;

    public l_2() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        if (!foreground) {
            foreground = true;
            x.onNext("ON_FOREGROUND");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = Math.max(0, resumed - 1);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The app goes to background on a stop with nothing resumed, while Firebase checks shortly
        // after a pause instead.
        if (resumed == 0) {
            foreground = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
