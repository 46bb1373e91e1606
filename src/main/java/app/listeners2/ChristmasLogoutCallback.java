/*
 * Callback passed to the Christmas screen's reload and logout dialogs: onConfirm reloads live TV,
 * series or movie data by the action code fixed at construction, and onReset signs the user out or
 * sends them to the users list.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.ChristmasActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

public final class ChristmasLogoutCallback implements ResetListener, ActionCallback {

    public final ChristmasActivity activity;
    public final int action;

    public ChristmasLogoutCallback(ChristmasActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        switch (action) {
            case 1:
            case 2:
            case 4:
                activity.loadLiveTv();
                break;
            case 3:
            case 6:
                activity.loadSerials();
                break;
            case 5:
                activity.loadMovies();
                break;
            // Unlisted codes, including 0 and 7 used by the menu listeners, reload movies.
            default:
                activity.loadMovies();
                break;
        }
    }

    @Override
    public void onReset() {
        Intent intent = new Intent(activity, UsersListActivity.class);
        // Only a logged-in user has cached stream sizes and stored user data cleared; otherwise
        // the users list opens with from set to app and nothing is cleared.
        if (activity.prefs.isLoggedIn()) {
            new StreamCache(activity, 0).clearStreamSizes();
            activity.prefs.clearUser();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(activity, activity.getString(R.string.logout_success), 0).show();
        } else {
            intent.putExtra("from", "app");
        }
        // The users list is started before this screen finishes, in both branches.
        activity.startActivity(intent);
        activity.finish();
    }
}
