/*
 * Click handler for the player settings screen: action 0 closes it, while 1 and any other value
 * set the activity's type flag to true and false.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.SettingPlayerActivity;

public final class SettingPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final SettingPlayerActivity activity;

    public SettingPlayerClickListener(SettingPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = SettingPlayerActivity.NONE_SET;
                activity.finish();
                break;
            case 1:
                // Only the flag changes here; this listener neither saves nor redraws anything.
                activity.type = true;
                break;
            default:
                activity.type = false;
                break;
        }
    }
}
