/*
 * Receives the start, login-result and end events of a Glossy home-screen load and updates the
 * movie section's bar, stored date and messages. Only onStart checks the kind. onLoginResult saves
 * the session when the status is "1". onEnd either hands the bar to a ProgressTicker and records
 * the date on "1", or clears the date, hides the bar and shows an error. The activity's
 * movieProgress counter is shared with the tickers that move the bar.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.viewpager.widget.TaskRunnable;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.GlossyActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserInfo;

/**
 * Callbacks for the Glossy screen's login check (kind 0) and movie download (kind 1): only kind 1
 * shows the movie bar on start.
 */
public final class GlossyCallback2 implements LoginCallback, LoadListener {

    public final GlossyActivity activity;
    public final int kind;

    public GlossyCallback2(GlossyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        if (kind == 0) {
            return;
        }
        GlossyActivity.showProgressDialog(activity);
        activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
        activity.movieProgressBar.setVisibility(View.VISIBLE);
        // The ticker counts movieProgress up and stops at 100, so without this reset a value left
        // at 100 would stop the bar at once.
        activity.movieProgress = 0;
        activity.movieProgressBar.setProgress(0);
        activity.movieHandler.postDelayed(new TaskRunnable(this, 14), 20);
    }

    @Override
    public void onLoginResult(String status, UserInfo userInfo, ServerInfo serverInfo, String message) {
        // Only "1" stores the account details; a late result on a finishing screen is dropped.
        if (!activity.isFinishing() && status.equals("1")) {
            activity.session.saveSession(userInfo, serverInfo);
            activity.session.editor.putBoolean("islogged", true).apply();
        }
    }

    @Override
    public void onEnd(String status, String message) {
        // A result that arrives while the screen is finishing is ignored, so no dialog or view is
        // touched.
        if (activity.isFinishing()) {
            return;
        }
        GlossyActivity.dismissProgressDialog(activity);
        if (status.equals("1")) {
            // Ticker kind 5 finishes the movie bar without touching the date, stored just below.
            activity.movieHandler.postDelayed(new ProgressTicker(activity, 5), 10);
            // markUpdated runs before updateDateLabel, so the isKeyEmpty check already sees the
            // new date.
            activity.session.markUpdated("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_movies"), "date_movies", false);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        } else {
            // For any status other than "1", the stored movie date is cleared and the bar is
            // hidden. Status "3" shows the message from the result, and every other status shows a
            // generic not-connected error.
            activity.session.clearDate("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_movies"), "date_movies", true);
            activity.movieProgressBar.setVisibility(View.GONE);
            if (status.equals("3")) {
                Toasty.makeText(activity, true, message, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
