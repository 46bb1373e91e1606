/*
 * Maps a numeric kind to one of the hosting activity's loaders when a dialog confirms. On reset it
 * ends a logged-in user's session and sends the user back to the user list. The same instance
 * serves as both an ActionCallback and a ResetListener, so which method runs depends on the dialog
 * it is handed to. Kind affects only onConfirm.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

public final class BlackPantherCallbacks implements ResetListener, ActionCallback {

    public final BlackPantherActivity activity;
    public final int kind;

    public BlackPantherCallbacks(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 1, 4 and 5 load live TV, and kinds 3 and 6 load series. Kind 2 and every other
        // value load movies, including 7 from the long-press listener.
        switch (this.kind) {
            case 1:
                this.activity.loadLiveTv();
                return;
            case 2:
                this.activity.loadMovies();
                return;
            case 3:
                this.activity.loadSeries();
                return;
            case 4:
                this.activity.loadLiveTv();
                return;
            case 5:
                this.activity.loadLiveTv();
                return;
            case 6:
                this.activity.loadSeries();
                return;
            default:
                this.activity.loadMovies();
                return;
        }
    }

    @Override
    public void onReset() {
        BlackPantherActivity blackPantherActivity = this.activity;
        Intent intent = new Intent(blackPantherActivity, UsersListActivity.class);
        // Cached stream sizes and the session are cleared only for a logged-in user. The "from"
        // extra is then empty, and it is "app" otherwise.
        if (blackPantherActivity.userPrefs.isLoggedIn()) {
            StreamCache helper = new StreamCache(blackPantherActivity, 0);
            helper.clearStreamSizes();
            blackPantherActivity.userPrefs.clearSession();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(blackPantherActivity, blackPantherActivity.getString(R.string.logout_success), 0).show();
        } else {
            intent.putExtra("from", "app");
        }
        // Finishing right after the launch removes this activity from the back stack, so Back from
        // the user list does not return to it.
        blackPantherActivity.startActivity(intent);
        blackPantherActivity.finish();
    }
}
