package app.listeners;

import android.view.View;

import app.listeners3.AppDialogs;
import app.model.OptionItem;
import ixtavik.solrovex.activity.SettingUIActivity;

import java.util.ArrayList;

/**
 * UI settings: 0 closes the screen, 1 picks the background blur radius (TaskHandler shows the
 * choice, saved later by the save button), 2 to 5 apply the classic, dark grey, dark blue and
 * dark themes (theme pages 0, 2, 3 and 1).
 */
public final class SettingUIActionListener implements View.OnClickListener {
    public final SettingUIActivity activity;
    public final int action;

    public SettingUIActionListener(SettingUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SettingUIActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1: {
                // Ten choices from 10 to 100 in steps of 10, with the current blurRadius
                // preselected.
                ArrayList<OptionItem> radii = new ArrayList<>();
                for (int radius = 10; radius <= 100; radius += 10) {
                    radii.add(new OptionItem(radius, String.valueOf(radius)));
                }
                // The chosen radius goes to TaskHandler kind 18; nothing is stored here.
                AppDialogs.showRadioDialog(activity, radii, activity.blurRadius, "Blur radius", new TaskHandler(activity, 18));
                break;
            }
            // The boolean passed is false only for the classic theme.
            case 2:
                activity.applyThemeAndRecreate(false, 0);
                break;
            case 3:
                activity.applyThemeAndRecreate(true, 2);
                break;
            case 4:
                activity.applyThemeAndRecreate(true, 3);
                break;
            // Action 5 and any value outside 0 to 4 apply the dark theme (page 1).
            default:
                activity.applyThemeAndRecreate(true, 1);
                break;
        }
    }
}
