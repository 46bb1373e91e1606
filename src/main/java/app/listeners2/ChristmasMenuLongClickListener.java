/*
 * Long-press handler for the Christmas menu: when the item's stored date is set it shows a reload
 * dialog with a ChristmasLogoutCallback and consumes the press, otherwise it returns false.
 */
package app.listeners2;

import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.ui.ChristmasActivity;

/**
 * ChristmasMenuLongClickListener — long-press handlers for Christmas UI menu items.
 */
public final class ChristmasMenuLongClickListener implements View.OnLongClickListener {

    public final ChristmasActivity activity;
    public final int action;

    public ChristmasMenuLongClickListener(ChristmasActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Code 0 checks date_tv, code 1 date_movies and every other code date_series.
        switch (action) {
            case 0:
                if (!activity.prefs.getString("date_tv").isEmpty()) {
                    // Callback code 4 reloads live TV in ChristmasLogoutCallback.onConfirm.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new ChristmasLogoutCallback(activity, 4));
                    return true;
                }
                break;
            case 1:
                if (!activity.prefs.getString("date_movies").isEmpty()) {
                    // Code 7 is unlisted in onConfirm, so its default movie reload applies.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new ChristmasLogoutCallback(activity, 7));
                    return true;
                }
                break;
            default:
                if (!activity.prefs.getString("date_series").isEmpty()) {
                    // Code 6 shares the series reload with code 3.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new ChristmasLogoutCallback(activity, 6));
                    return true;
                }
                break;
        }
        // Without a dialog the long press is not consumed, so a normal click may also fire.
        return false;
    }
}
