package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.HalloweenActivity;
import app.listeners3.AppDialogs;

/**
 * Long-press handler for the Halloween tiles (0 live, 1 movies, anything else series); the reload
 * dialog is shown only when the section already has a stored date.
 */
public final class HalloweenLongClickListener implements View.OnLongClickListener {

    private final int kind;
    private final HalloweenActivity activity;

    public HalloweenLongClickListener(final HalloweenActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                if (!activity.preferences.getValue("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new HalloweenNavCallback(activity, 4));
                    return true;
                }
                break;
            case 1:
                if (!activity.preferences.getValue("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_movies", new HalloweenNavCallback(activity, 7));
                    return true;
                }
                break;
            // Any kind besides 0 and 1 is treated as series.
            default:
                if (!activity.preferences.getValue("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_series", new HalloweenNavCallback(activity, 6));
                    return true;
                }
        }
        // Without a dialog the long press is not consumed.
        return false;
    }
}
