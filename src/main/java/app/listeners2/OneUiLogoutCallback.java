/*
 * Callback given to the OneUI screen's reload and logout dialogs: onConfirm reloads live TV,
 * movies or series by the action code set at construction, and onReset signs out a logged-in user
 * or otherwise just opens the users list.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

public final class OneUiLogoutCallback implements ResetListener, ActionCallback {

    public final OneUIActivity activity;
    public final int action;

    public OneUiLogoutCallback(OneUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConfirm() {
        switch (action) {
            case 1:
            case 2:
            case 6:
                activity.loadLiveTv();
                break;
            case 3:
            case 4:
                activity.loadMovies();
                break;
            case 5:
                activity.loadSerials();
                break;
            // Codes 0 and 7 from the menu listeners land here, so the default reloads series
            // rather than movies as in the Christmas callback.
            default:
                activity.loadSerials();
                break;
        }
    }

    @Override
    public void onReset() {
        Intent intent = new Intent(activity, UsersListActivity.class);
        // Stream sizes and the stored user are cleared only when logged in; the from extra is
        // empty after sign-out and app otherwise.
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
