/*
 * Implements both activity callbacks as no-ops, so subclasses override only what they need.
 */
package app.lifecycle2;

import android.app.Activity;

import androidx.annotation.NonNull;

public class ActivityLifecycleAdapter implements ActivityLifecycleHandler {
    @Override
    public void onActivityAvailable(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}
}
