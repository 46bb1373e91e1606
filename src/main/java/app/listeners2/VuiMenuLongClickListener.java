/*
 * Long-press handler for the VUI menu: with the item's date preference set it shows a reload
 * dialog backed by VuiLogoutCallback and consumes the press, otherwise it returns false.
 */
package app.listeners2;

import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.ui.VUIActivity;

/**
 * VuiMenuLongClickListener — long-press handlers for VUI menu items.
 */
public final class VuiMenuLongClickListener implements View.OnLongClickListener {

    public final VUIActivity activity;
    public final int action;

    public VuiMenuLongClickListener(VUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Code 0 checks date_tv, code 1 date_movies and every other code date_series.
        switch (action) {
            case 0:
                if (!activity.prefs.getString("date_tv").isEmpty()) {
                    // Code 7 is unlisted in VuiLogoutCallback.onConfirm, so it reaches the live TV
                    // default.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new VuiLogoutCallback(activity, 7));
                    return true;
                }
                break;
            case 1:
                if (!activity.prefs.getString("date_movies").isEmpty()) {
                    // Code 3 reaches the movie reload.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new VuiLogoutCallback(activity, 3));
                    return true;
                }
                break;
            default:
                if (!activity.prefs.getString("date_series").isEmpty()) {
                    // Code 6 reaches the series reload.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new VuiLogoutCallback(activity, 6));
                    return true;
                }
                break;
        }
        // Without a dialog the long press does not consume the event.
        return false;
    }
}
