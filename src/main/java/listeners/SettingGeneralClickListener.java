/*
 * Builds a radio dialog of limit options for the clicked row, with the row's current limit as the
 * checked entry. The choice comes back through SettingLimitListener, kind 0 for movies and kind 1
 * for live.
 */
package listeners;

import android.view.View;

import app.listeners.SettingLimitListener;
import app.listeners3.AppDialogs;
import app.model.OptionItem;
import ixtavik.solrovex.activity.SettingGeneralActivity;

import java.util.ArrayList;

/**
 * General settings: 0 closes the screen; 1 and 2 pick how many recent movies or live channels are
 * kept (SettingLimitListener stores the choice, saved later by the save button).
 */
public final class SettingGeneralClickListener implements View.OnClickListener {
    public final SettingGeneralActivity activity;
    public final int action;

    public SettingGeneralClickListener(SettingGeneralActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SettingGeneralActivity activity = this.activity;
        if (action == 0) {
            activity.finish();
            return;
        }
        // Five options, 10 to 50 in steps of 10, each with its number as both value and label; the
        // list is rebuilt on every click.
        ArrayList<OptionItem> limits = new ArrayList<>();
        for (int limit = 10; limit <= 50; limit += 10) {
            limits.add(new OptionItem(limit, String.valueOf(limit)));
        }
        if (action == 1) {
            AppDialogs.showRadioDialog(activity, limits, activity.movieLimit, "Recent movie limit", new SettingLimitListener(activity, 0));
        } else {
            // Every action other than 0 and 1 also lands here and opens the live limit dialog.
            AppDialogs.showRadioDialog(activity, limits, activity.liveLimit, "Recent live limit", new SettingLimitListener(activity, 1));
        }
    }
}
