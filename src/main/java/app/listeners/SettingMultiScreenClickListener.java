/*
 * Click handler for the multi-screen settings screen: action 0 closes the activity, and any other
 * value opens the screen selection dialog.
 */
package app.listeners;

import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.SettingMultiScreenActivity;

public final class SettingMultiScreenClickListener implements View.OnClickListener {
    public final int action;
    public final SettingMultiScreenActivity activity;

    public SettingMultiScreenClickListener(SettingMultiScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = SettingMultiScreenActivity.NONE_SET;
                activity.finish();
                break;
            default:
                int a = SettingMultiScreenActivity.NONE_SET;
                // The dialog reports its choice through a CallbackDispatcher bound to this
                // activity with action 12.
                AppDialogs.showScreenDialog(activity, new CallbackDispatcher(activity, 12));
                break;
        }
    }
}
