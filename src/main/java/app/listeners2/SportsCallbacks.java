/*
 * Carries a dialog's outcome back to SportsActivity. onConfirm picks a loader from kind, and
 * onReset signs a logged-in user out and opens the user list. The same object satisfies both
 * ResetListener and ActionCallback, and kind matters only to onConfirm.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.SportsActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

public final class SportsCallbacks implements ResetListener, ActionCallback {

    public final SportsActivity activity;
    public final int kind;

    public SportsCallbacks(SportsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 1 and 4 load live TV, kinds 2 and 6 load serials, and kinds 3 and 5 load movies.
        // Every other value, such as 7 or 0, loads live TV.
        switch (this.kind) {
            case 1:
                this.activity.loadLiveTv();
                return;
            case 2:
                this.activity.loadSerials();
                return;
            case 3:
                this.activity.loadMovies();
                return;
            case 4:
                this.activity.loadLiveTv();
                return;
            case 5:
                this.activity.loadMovies();
                return;
            case 6:
                this.activity.loadSerials();
                return;
            default:
                this.activity.loadLiveTv();
                return;
        }
    }

    @Override
    public void onReset() {
        SportsActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity, UsersListActivity.class);
        // When the user is logged in, cached stream sizes and the session are cleared and the
        // "from" extra is empty. Otherwise the extra is "app".
        if (mainActivity.userPrefs.isLoggedIn()) {
            StreamCache helper = new StreamCache(mainActivity, 0);
            helper.clearStreamSizes();
            mainActivity.userPrefs.clearSession();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(mainActivity, mainActivity.getString(R.string.logout_success), 0).show();
        } else {
            intent.putExtra("from", "app");
        }
        // Finishing after the launch keeps this screen from staying beneath the user list.
        mainActivity.startActivity(intent);
        mainActivity.finish();
    }
}
