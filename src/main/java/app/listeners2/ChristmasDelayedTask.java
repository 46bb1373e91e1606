/*
 * Deferred work for the Christmas screen, picked by the action code given at construction: code 0
 * refreshes the snowfall and any other code opens the ads dialog.
 */
package app.listeners2;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.ui.ChristmasActivity;

/**
 * ChristmasDelayedTask — deferred task for the Christmas UI; does nothing once the
 * activity is finishing.
 */
public final class ChristmasDelayedTask implements Runnable {

    public final ChristmasActivity activity;
    public final int action;

    public ChristmasDelayedTask(ChristmasActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // The finishing check runs when the task executes, so a post that fires after the
                // screen starts closing does nothing.
                if (!activity.isFinishing()) {
                    activity.updateSnowFall();
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    AppDialogs.showAdsDialog(activity);
                }
                break;
        }
    }
}
