/*
 * Handles the automation settings screen's buttons: mode 0 closes it, and any other mode opens a
 * radio dialog to choose the reload interval in hours.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingAutomationActivity;

import app.listeners3.AppDialogs;
import app.model.OptionItem;

import java.util.ArrayList;

public final class SettingAutomationClickListener implements View.OnClickListener {

    public final int mode;
    public final SettingAutomationActivity activity;

    public SettingAutomationClickListener(SettingAutomationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // Back Pressed
                activity.finish();
                break;
            default: // Update Time
                // Offers 1, 3, 4, 5, 7 and 10 hours; each OptionItem pairs the hour count with its
                // label.
                ArrayList<OptionItem> listItems = new ArrayList<>();
                listItems.add(new OptionItem(1, "1 Hours"));
                listItems.add(new OptionItem(3, "3 Hours"));
                listItems.add(new OptionItem(4, "4 Hours"));
                listItems.add(new OptionItem(5, "5 Hours"));
                listItems.add(new OptionItem(7, "7 Hours"));
                listItems.add(new OptionItem(10, "10 Hours"));
                // The stored add_data value is preselected, or 5 if nothing has been saved yet.
                // The title comes from select_reload_hours, and the choice is handled by a
                // TaskHandler in mode 3.
                AppDialogs.showRadioDialog(activity, listItems, ((SharedPreferences) activity.settings.prefs).getInt("add_data", 5),
                        activity.getString(R.string.select_reload_hours), new TaskHandler(activity,3));
                break;
        }
    }
}
