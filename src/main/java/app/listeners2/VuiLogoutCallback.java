/*
 * Callback for the VUI screen's dialogs: onConfirm picks a reload by the action code set at
 * construction and onReset signs out or opens the users list, then finishes the screen.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.VUIActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

/**
 * VuiLogoutCallback — multi-purpose callback for the VUI activity.
 * Handles logout and data-reload actions.
 */
public final class VuiLogoutCallback implements ActionCallback, ResetListener {

    public final VUIActivity activity;
    public final int action;

    public VuiLogoutCallback(VUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        // Of the codes the menu listeners pass, 4 and 3 reach movies, 5 and 6 series, and 2, 7 and
        // the logout code 1 the live TV default.
        switch (action) {
            case 3:
            case 4:
                // Reload movies
                activity.loadMovies();
                break;
            case 5:
            case 6:
                // Reload series
                activity.loadSerials();
                break;
            default:
                // Reload live TV data
                activity.loadLiveTv();
                break;
        }
    }

    @Override
    public void onReset() {
        Intent intent = new Intent(activity, UsersListActivity.class);
        // Only a logged-in user has stream sizes and stored user data cleared; the from extra is
        // empty then and app otherwise.
        if (activity.prefs.isLoggedIn()) {
            new StreamCache(activity, 0).clearStreamSizes();
            activity.prefs.clearUser();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(R.string.logout_success), 0).show();
        } else {
            intent.putExtra("from", "app");
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
