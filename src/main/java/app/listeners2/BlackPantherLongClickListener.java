/*
 * Handles a long press on one of three content tiles. When that content's saved date preference is
 * non-empty, it offers a reload dialog whose BlackPantherCallbacks loads the matching content on
 * confirm.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.activity.ui.BlackPantherActivity;

import app.listeners3.AppDialogs;

public final class BlackPantherLongClickListener implements View.OnLongClickListener {

    public final BlackPantherActivity activity;
    public final int kind;

    public BlackPantherLongClickListener(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Kind 0 checks date_tv and uses callback kind 4 (live TV). Kind 1 checks date_movies and
        // uses 7 (movies). Any other kind checks date_series and uses 6 (series). Every dialog
        // receives the key date_tv.
        switch (this.kind) {
            case 0:
                if (!this.activity.userPrefs.getString("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new BlackPantherCallbacks(this.activity, 4));
                    return true;
                }
                break;
            case 1:
                if (!this.activity.userPrefs.getString("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new BlackPantherCallbacks(this.activity, 7));
                    return true;
                }
                break;
            default:
                if (!this.activity.userPrefs.getString("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new BlackPantherCallbacks(this.activity, 6));
                    return true;
                }
                break;
        }
        // Without a dialog the long press is not consumed, so it may still propagate.
        return false;
    }
}
