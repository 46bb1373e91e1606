/*
 * Long-press handler for the OneUI menu: a set date preference shows a reload dialog with a
 * OneUiLogoutCallback and consumes the press, an empty one leaves it unconsumed.
 */
package app.listeners2;

import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.ui.OneUIActivity;

public final class OneUiMenuLongClickListener implements View.OnLongClickListener {

    public final OneUIActivity activity;
    public final int action;

    public OneUiMenuLongClickListener(OneUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        // Code 0 checks date_tv, code 1 date_movies and all others date_series.
        switch (action) {
            case 0:
                if (!activity.prefs.getString("date_tv").isEmpty()) {
                    // Callback code 6 maps to loadLiveTv in OneUiLogoutCallback.onConfirm.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new OneUiLogoutCallback(activity, 6));
                    return true;
                }
                break;
            case 1:
                if (!activity.prefs.getString("date_movies").isEmpty()) {
                    // Code 3 maps to loadMovies.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new OneUiLogoutCallback(activity, 3));
                    return true;
                }
                break;
            default:
                if (!activity.prefs.getString("date_series").isEmpty()) {
                    // Code 7 is unlisted, so the series-reload default applies.
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new OneUiLogoutCallback(activity, 7));
                    return true;
                }
                break;
        }
        // Without a dialog the event is not consumed, so click handling can still follow.
        return false;
    }
}
