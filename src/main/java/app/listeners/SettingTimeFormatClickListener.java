/*
 * Click handler for the time format screen: action 0 closes it, and the other actions set the
 * activity's type flag.
 */
package app.listeners;

import android.view.View;

import ixtavik.solrovex.activity.SettingTimeFormatActivity;

public final class SettingTimeFormatClickListener implements View.OnClickListener {
    public final int action;
    public final SettingTimeFormatActivity activity;

    public SettingTimeFormatClickListener(SettingTimeFormatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i = SettingTimeFormatActivity.NONE_SET;
                activity.finish();
                break;
            case 1:
                // The mapping is the reverse of the player settings listener: action 1 sets type
                // to false, and any other value sets it to true.
                activity.type = false;
                break;
            default:
                activity.type = true;
                break;
        }
    }
}
