/*
 * Handles the login and movie-load callbacks for ChristmasActivity by working directly on that
 * activity's prefs, progress bar, progress dialog and movie handler. For any kind other than 0,
 * onStart shows the progress UI and schedules a follow-up runnable. onEnd later closes the dialog
 * and either records the movie download date or clears it. onLoginResult does not depend on the
 * load pair and only stores the session.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserInfo;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.ChristmasActivity;

public final class ChristmasMovieHandler implements LoginCallback, LoadListener {

    public final ChristmasActivity activity;
    public final int kind;

    public ChristmasMovieHandler(ChristmasActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLoginResult(String overview, UserInfo userInfo, ServerInfo serverInfo, String message) {
        // The finishing check stops writes to an activity that is being torn down. overview must
        // be non-null because equals is called on it. Only "1" saves the session and sets
        // islogged, which apply writes asynchronously.
        if (!activity.isFinishing() && overview.equals("1")) {
            activity.prefs.saveUserSession(userInfo, serverInfo);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefs.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }

    @Override
    public void onEnd(String status, String message) {
        if (activity.isFinishing()) return;
        ChristmasActivity.dismissProgressDialog(activity);
        // The date is saved before updateDateStatus, so isKeyEmpty already sees the new stamp. On
        // failure the stamp is cleared first for the same reason. Status "3" shows the message
        // passed in, and any other status shows the generic not-connected text.
        if (status.equals("1")) {
            activity.movieHandler.postDelayed(new ChristmasProgressTask(activity, 0), 10);
            activity.prefs.saveDate("date_movies");
            activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_movies"), "date_movies", false);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.prefs.clearDate("date_movies");
        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_movies"), "date_movies", true);
        activity.pbMovie.setVisibility(View.GONE);
        if (status.equals("3")) {
            Toasty.makeText(activity, true, message, 0);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        // Kind 0 leaves the UI alone. Every other kind resets the movie bar to 0 and, 20 ms later,
        // posts a runnable built from this handler with code 11.
        switch (kind) {
            case 0:
                break;
            default:
                ChristmasActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                activity.pbMovie.setVisibility(View.VISIBLE);
                activity.movieProgress = 0;
                activity.pbMovie.setProgress(0);
                activity.movieHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 11), 20);
                break;
        }
    }
}
