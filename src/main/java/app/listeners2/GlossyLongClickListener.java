/*
 * Handles long presses on GlossyActivity tiles: kind 0 is live TV, kind 1 is movies and any other
 * kind is series. When the matching session date is set, it shows a reload dialog with a
 * GlossyCallback and consumes the press. The callback kinds 6, 4 and 3 map to live TV, movies and
 * series reloads.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.GlossyActivity;
import app.listeners3.AppDialogs;

public final class GlossyLongClickListener implements
        View.OnLongClickListener {

    private final int kind;
    private final GlossyActivity activity;

    public GlossyLongClickListener(final GlossyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean isUpdate;
        switch (kind) {
            case 0:
                // An empty date means nothing has been loaded yet, so there is nothing to reload
                // and the press falls through to the return below.
                isUpdate = !activity.session.getDate("date_tv").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new GlossyCallback(activity, 6));
                    return true;
                }
                break;
            case 1:
                isUpdate = !activity.session.getDate("date_movies").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new GlossyCallback(activity, 4));
                    return true;
                }
                break;
            default:
                isUpdate = !activity.session.getDate("date_series").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new GlossyCallback(activity, 3));
                    return true;
                }
        }
        // Without a dialog the long press is not consumed, so other handlers may still react to
        // it.
        return false;
    }
}
