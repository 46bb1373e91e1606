/*
 * Tracks a movie-loading task and a login attempt for a BlackPantherActivity, and updates the
 * activity's movie progress bar, stored movie date and toasts. For any type except 0, onStart
 * shows the dialog, reveals the movie view and resets the counter and bar before the load runs.
 * When the load ends, onEnd either hands the bar to a BlackPantherProgressRunnable of type 5 or
 * clears the stored date and hides the bar. onLoginResult stores the session and the logged-in
 * flag only when the status is "1".
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserInfo;

public final class BlackPantherLoadCallback implements LoginCallback, LoadListener {

    public final BlackPantherActivity activity;
    /**
     * Only onStart reads this value: 0 skips all setup, and every other value shows the dialog and
     * starts the movie bar.
     */
    public final int type;

    public BlackPantherLoadCallback(BlackPantherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private void noop() {
    }

    @Override
    public void onLoginResult(String statusIs, UserInfo userInfoModel, ServerInfo serverInfoModel, String message) {
        // Nothing is written while the activity is finishing, and only status "1" counts as a
        // successful login.
        if (!activity.isFinishing() && statusIs.equals("1")) {
            activity.userPrefs.saveSession(userInfoModel, serverInfoModel);
            ((SharedPreferences.Editor) activity.userPrefs.prefsEditor).putBoolean("islogged", true).apply();
        }
    }

    @Override
    public final void onStart() {
        switch (type) {
            case 0:
                break;
            default:
                BlackPantherActivity.showDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                // movieCount is shared with the progress runnable, so setting it to 0 here makes
                // the animation count from the start on each load.
                activity.movieCount = 0;
                activity.movieProgress.setVisibility(View.VISIBLE);
                activity.movieProgress.setProgress(0);
                activity.movieHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 8), 20);
                break;
        }
    }

    @Override
    public void onEnd(String resultCode, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        BlackPantherActivity.dismissDialog(activity);
        if (resultCode.equals("1")) {
            // Type 5 has no case of its own in BlackPantherProgressRunnable, so it runs the
            // default branch, which adds one to movieCount every 10 ms and writes no dates.
            activity.movieHandler.postDelayed(new BlackPantherProgressRunnable(activity,5), 10);
            activity.userPrefs.saveDate("date_movies");
            // The first argument is whatever CommonHelpers.isKeyEmpty reports for date_movies
            // right after the save, and false marks the success path.
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"),"date_movies", false);
            Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
        } else {
            // Any code other than "1" removes the stored date and refreshes the label with true as
            // its last argument, the reverse of the success path.
            activity.userPrefs.clearDate("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"),"date_movies", true);
            activity.movieProgress.setVisibility(View.GONE);
            // Code "3" shows the server's own msg, and every other failure code shows the generic
            // not-connected text.
            if (resultCode.equals("3")) {
                Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
