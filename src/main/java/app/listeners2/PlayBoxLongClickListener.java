/*
 * Handles long presses on PlayBoxActivity tiles: kind 0 is live TV, kind 1 is movies and any other
 * kind is series. When the matching session date is set, it shows a reload dialog with a
 * PlayBoxCallback and consumes the press. The callback kinds 2, 6 and 5 map to live TV, movies and
 * series reloads.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import app.listeners3.AppDialogs;

public final class PlayBoxLongClickListener implements
        View.OnLongClickListener {

    private final int kind;
    private final PlayBoxActivity activity;

    public PlayBoxLongClickListener(final PlayBoxActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean isUpdate;
        switch (kind) {
            case 0:
                // An empty date means nothing has been loaded yet, so no reload is offered.
                isUpdate = !activity.session.getDate("date_tv").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new PlayBoxCallback(activity, 2));
                    return true;
                }
                break;
            case 1:
                isUpdate = !activity.session.getDate("date_movies").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new PlayBoxCallback(activity, 6));
                    return true;
                }
                break;
            default:
                isUpdate = !activity.session.getDate("date_series").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new PlayBoxCallback(activity, 5));
                    return true;
                }
        }
        // Without a dialog the event is returned as not consumed.
        return false;
    }
}
