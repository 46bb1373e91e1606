/*
 * Serves two PlayBox flows from one class, chosen by kind. Kind 0 acts only on a login result,
 * storing the account when the status is "1". Kind 1 drives the movie download: onStart opens the
 * progress dialog and resets the movie bar, and onEnd closes the dialog and records or clears the
 * "date_movies" date. Both kinds drop late results once the screen is finishing.
 */
package uilisteners;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.viewpager.widget.TaskRunnable;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.listeners2.CommonHelpers;
import app.listeners2.PlayBoxProgressTask;
import app.model.ServerInfo;
import app.model.UserInfo;

/**
 * Callbacks for the PlayBox screen's centre tile: the login check (kind 0) and the movie download
 * (kind 1), whose start tick is TaskRunnable kind 26 on the movie bar.
 */
public final class PlayBoxCenterListener implements LoginCallback, LoadListener {

    public final PlayBoxActivity activity;
    public final int kind;

    public PlayBoxCenterListener(PlayBoxActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Kind 0 is a login callback with no download UI, so it shows nothing at start.
        if (kind == 0) {
            return;
        }
        PlayBoxActivity.showProgressDialog(activity);
        activity.findViewById(R.id.vw_movie).setVisibility(View.VISIBLE);
        activity.movieProgressBar.setVisibility(View.VISIBLE);
        // The bar and its counter are zeroed before the tick is posted, so a previous run's value
        // does not carry into this one.
        activity.movieProgress = 0;
        activity.movieProgressBar.setProgress(0);
        activity.movieHandler.postDelayed(new TaskRunnable(this, 26), 20);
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
        // A finishing screen skips everything, the dialog dismissal included.
        if (activity.isFinishing()) {
            return;
        }
        PlayBoxActivity.dismissProgressDialog(activity);
        if (status.equals("1")) {
            // Kind 0 finishes the movie bar without touching the date, stored just below.
            activity.movieHandler.postDelayed(new PlayBoxProgressTask(activity, 0), 10);
            // The date is stored before updateDateLabel reads the key back, so the label shows the
            // new state. The last argument is false here and true on failure.
            activity.session.markUpdated("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_movies"), "date_movies", false);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        } else {
            // On failure the date is cleared first, so the label is computed from the emptied key.
            activity.session.clearDate("date_movies");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_movies"), "date_movies", true);
            activity.movieProgressBar.setVisibility(View.GONE);
            // Status "3" shows the message passed in. Any other status that is not "1" gets the
            // generic not-connected text.
            if (status.equals("3")) {
                Toasty.makeText(activity, true, message, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
