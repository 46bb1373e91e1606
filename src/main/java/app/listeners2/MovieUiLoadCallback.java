/*
 * Handles three kinds of result for a MovieUiActivity: a movie load, a fetched movie list and a
 * login. For type 0, onStart shows the dialog and resets the movie bar; for type 1 it only shows
 * the pb spinner. The text-result onEnd starts a ProgressRunnable of type 1 and saves date_movies
 * on code "1", and otherwise clears the date and hides the bar. The list-result onEnd replaces the
 * shared AppData.movieItems with a non-empty result, schedules the activity's update runnable and
 * shows the content.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.MovieUiActivity;

import java.util.ArrayList;

import app.data.AppData;
import app.callbacks.ListCallback;
import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserInfo;

public final class MovieUiLoadCallback implements LoadListener, ListCallback, LoginCallback {

    public final MovieUiActivity activity;
    /**
     * Read only by onStart, where values other than 0 and 1 fall through the switch with no setup.
     */
    public final int type;

    public MovieUiLoadCallback(MovieUiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onLoginResult(String statusIs, UserInfo userInfoModel, ServerInfo serverInfoModel, String message) {
        // The session is saved only while the activity is still open and only for status "1", and
        // the islogged flag is set after the session.
        if (!activity.isFinishing() && statusIs.equals("1")) {
            activity.userPrefs.saveSession(userInfoModel, serverInfoModel);
            ((SharedPreferences.Editor) activity.userPrefs.prefsEditor).putBoolean("islogged", true).apply();
        }
    }

    @Override
    public final void onStart() {
        switch (type) {
            case 0:
                MovieUiActivity.showDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                // Both the counter and the bar start at 0, so the later progress animation begins
                // from an empty bar.
                activity.moviesProgress = 0;
                activity.moviesBar.setVisibility(View.VISIBLE);
                activity.moviesBar.setProgress(0);
                activity.moviesHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 18), 20);
                break;
            case 1:
                activity.findViewById(R.id.pb).setVisibility(View.VISIBLE);
                break;
        }
    }

    private void noop() {
    }

    @Override
    public void onEnd(String resultCode, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        MovieUiActivity.dismissDialog(activity);
        // Only "1" counts as success. On failure, "3" shows the server's msg and any other code
        // shows the generic not-connected text.
        if (resultCode.equals("1")) {
            // The bar animation is queued 10 ms later on moviesHandler, which is the handler
            // onStart used.
            activity.moviesHandler.postDelayed(new ProgressRunnable(activity,1), 10);
            activity.userPrefs.saveDate("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"), "date_movies", false);
            Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
        } else {
            activity.userPrefs.clearDate("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"), "date_movies", true);
            activity.moviesBar.setVisibility(View.GONE);
            if (resultCode.equals("3")) {
                Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onEnd(String success, ArrayList items) {
        if (!activity.isFinishing()) {
            activity.findViewById(R.id.pb).setVisibility(View.GONE);
            if (success.equals("1")) {
                if (!items.isEmpty()) {
                    // Clearing before addAll makes the shared list hold only this result, never a
                    // mix of this load and an earlier one.
                    if (!AppData.movieItems.isEmpty()) {
                        AppData.movieItems.clear();
                    }
                    AppData.movieItems.addAll(items);
                    // This schedules activity.updateRunnable to run 20 s later (20 * 1000 ms); each
                    // non-empty load adds one more delayed run.
                    activity.handler.postDelayed(activity.updateRunnable, 20 * 1000);
                    // showContent runs after the list is refilled, so it reads the new items.
                    activity.showContent();
                }
            }
        }
    }
}
