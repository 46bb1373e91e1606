/*
 * Turns a long press on a content tile into a reload prompt. The prompt appears only when that
 * content already has a saved date preference; otherwise the press goes unconsumed.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.MovieUiActivity;

import app.listeners3.AppDialogs;

public final class MovieUiLongClickListener implements View.OnLongClickListener {

    public final MovieUiActivity activity;
    public final int kind;

    public MovieUiLongClickListener(MovieUiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Each kind checks its own date key and passes that same key to the dialog. Kind 0 uses
        // date_tv with callback kind 3 (checkData), kind 1 uses date_movies with 2 (movies), and
        // other kinds use date_series with 4 (series).
        switch (this.kind) {
            case 0:
                if (!this.activity.userPrefs.getString("date_tv").isEmpty()) {
                    // MovieUiCallbacks kind 3 reloads live TV, 2 movies, and 4 falls to its
                    // default, which loads series.
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new MovieUiCallbacks(this.activity, 3));
                    return true;
                }
                break;
            case 1:
                if (!this.activity.userPrefs.getString("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_movies", new MovieUiCallbacks(this.activity, 2));
                    return true;
                }
                break;
            default:
                if (!this.activity.userPrefs.getString("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_series", new MovieUiCallbacks(this.activity, 4));
                    return true;
                }
                break;
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
