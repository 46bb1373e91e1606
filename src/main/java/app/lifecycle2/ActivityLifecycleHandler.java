/*
 * Two callbacks, each receiving an Activity: availability and stopping.
 */
package app.lifecycle2;

import android.app.Activity;

public interface ActivityLifecycleHandler {
    public void onActivityAvailable(Activity activity);
    public void onActivityStopped(Activity activity);
}
