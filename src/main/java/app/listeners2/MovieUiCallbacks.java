/*
 * Passes dialog results back to MovieUiActivity. onConfirm runs the loader chosen by kind, and
 * onReset logs a signed-in user out and returns to the user list. One instance can be passed as
 * either an ActionCallback or a ResetListener.
 */
package app.listeners2;

import android.content.Intent;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.UsersListActivity;
import ixtavik.solrovex.activity.ui.MovieUiActivity;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.listeners3.ActionCallback;
import app.listeners3.ResetListener;

public final class MovieUiCallbacks implements ActionCallback, ResetListener {

    public final MovieUiActivity activity;
    public final int kind;

    public MovieUiCallbacks(MovieUiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Kinds 0 and 2 load movies and kind 3 runs checkData. Any other value, such as 4 from the
        // long-press listener, loads series.
        switch (this.kind) {
            case 0:
                this.activity.loadMovies();
                return;
            case 2:
                this.activity.loadMovies();
                return;
            case 3:
                this.activity.checkData();
                return;
            default:
                this.activity.loadSeries();
                return;
        }
    }

    @Override
    public void onReset() {
        MovieUiActivity movieUiActivity = this.activity;
        Intent intent = new Intent(movieUiActivity, UsersListActivity.class);
        // Stream sizes and the session are cleared only for a logged-in user. The "from" extra is
        // then empty, and it is "app" otherwise.
        if (movieUiActivity.userPrefs.isLoggedIn()) {
            StreamCache helper = new StreamCache(movieUiActivity, 0);
            helper.clearStreamSizes();
            movieUiActivity.userPrefs.clearSession();
            intent.setFlags(268468224);
            intent.putExtra("from", "");
            Toast.makeText(movieUiActivity, movieUiActivity.getString(R.string.logout_success), 0).show();
        } else {
            intent.putExtra("from", "app");
        }
        // The activity finishes after the launch, so the user list replaces it rather than
        // stacking above it.
        movieUiActivity.startActivity(intent);
        movieUiActivity.finish();
    }
}
