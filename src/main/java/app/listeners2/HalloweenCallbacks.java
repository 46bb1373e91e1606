/*
 * Reports the movie load and login results back to HalloweenActivity and updates its movie
 * section. onStart, for any kind except 0, shows a progress dialog, reveals the movie views,
 * resets the progress to 0 and posts follow-up work to movieHandler. onLoginResult stores the
 * login details on result "1"; onEnd dismisses the dialog and either saves "date_movies" and
 * refreshes the section, or clears that date and shows an error. Both result handlers return at
 * once if the activity is finishing.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.HalloweenActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;

import app.model.ServerInfo;
import app.model.UserInfo;

public final class HalloweenCallbacks implements LoginCallback, LoadListener {

    /**
     * Kind 0 makes onStart do nothing; every other kind runs the movie progress setup.
     */
    public final int kind;
    public final HalloweenActivity activity;

    public HalloweenCallbacks(HalloweenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0:
                break;
            default: {
                HalloweenActivity activity = this.activity;
                HalloweenActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
                activity.movieProgress.setVisibility(View.VISIBLE);
                // Percent and bar both start at 0 so a repeated load does not continue from the
                // previous value.
                activity.moviePercent = 0;
                activity.movieProgress.setProgress(0);
                // The delayed work goes to movieHandler 20 ms after the views are shown.
                activity.movieHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 17), 20);
                break;
            }
        }
    }

    @Override
    public void onLoginResult(String result, UserInfo userInfo, ServerInfo serverInfo, String message) {
        HalloweenActivity activity = this.activity;
        // Once the activity is finishing, no preferences or views are touched.
        if (activity.isFinishing()) {
            return;
        }
        // Only "1" is treated as success; any other result leaves the stored login as it was.
        if (result.equals("1")) {
            activity.preferences.setLoginDetails(userInfo, serverInfo);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.preferences.editor;
            editor.putBoolean("islogged", true);
            // apply writes the islogged flag asynchronously.
            editor.apply();
        }
    }

    @Override
    public void onEnd(String result, String message) {
        HalloweenActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        HalloweenActivity.dismissProgressDialog(activity);
        // The dialog is dismissed before either branch, so it closes on success and on failure
        // alike.
        if (result.equals("1")) {
            activity.movieHandler.postDelayed(new HalloweenProgressTask(activity, 0), 10);
            activity.preferences.saveDate("date_movies");
            // refreshSection receives whether date_movies is empty after the save, the key, and
            // FALSE; the failure branch passes TRUE after clearing the date.
            activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"), "date_movies", Boolean.FALSE);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        } else {
            activity.preferences.clearDate("date_movies");
            activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"), "date_movies", Boolean.TRUE);
            activity.movieProgress.setVisibility(View.GONE);
            // Result "3" shows the message passed in; any other failure shows the generic
            // not-connected string.
            if (result.equals("3")) {
                Boolean bool = Boolean.TRUE;
                Toasty.makeText(activity, bool, message, 0);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
