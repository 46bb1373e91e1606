package listeners;

import android.view.View;

import ixtavik.solrovex.activity.SettingFormatActivity;

/**
 * Stream format settings: 0 closes the screen; 1 to 3 pick format 0 to 2 (rd_1 to rd_3), saved
 * later by the save button.
 */
public final class SettingFormatClickListener implements View.OnClickListener {
    public final SettingFormatActivity activity;
    public final int action;

    public SettingFormatClickListener(SettingFormatActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            // Action 1 gives type 0 and action 3 gives type 2; only the field changes until the
            // save button stores it.
            activity.type = action - 1;
        }
    }
}
