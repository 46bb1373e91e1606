/*
 * Offers a reload prompt on a long press of a live TV, movies or series tile when that tile's date
 * preference is set. Otherwise the press goes unconsumed.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.SportsActivity;

import app.listeners3.AppDialogs;

public final class SportsLongClickListener implements View.OnLongClickListener {

    public final SportsActivity activity;
    public final int kind;

    public SportsLongClickListener(SportsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Kind 0 checks date_tv and uses callback kind 4 (live TV). Kind 1 checks date_movies and
        // uses 3 (movies). Other kinds check date_series and use 6 (serials). Every dialog is
        // given the key date_tv.
        switch (this.kind) {
            case 0:
                if (!this.activity.userPrefs.getString("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new SportsCallbacks(this.activity, 4));
                    return true;
                }
                break;
            case 1:
                if (!this.activity.userPrefs.getString("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new SportsCallbacks(this.activity, 3));
                    return true;
                }
                break;
            default:
                if (!this.activity.userPrefs.getString("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new SportsCallbacks(this.activity, 6));
                    return true;
                }
                break;
        }
        // Without a dialog the long press is not consumed, so other handlers may still react to
        // it.
        return false;
    }
}
