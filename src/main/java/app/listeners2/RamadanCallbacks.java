/*
 * Reports the live TV load and login results back to RamadanActivity and updates its live TV
 * section. onStart runs only for kind 0: it shows a progress dialog, reveals the live TV views,
 * resets the progress to 0 and posts follow-up work to liveHandler. onLoginResult stores the login
 * on result "1". onEnd dismisses the dialog and either saves "date_tv", refreshes the section and
 * schedules a RamadanProgressTask, or clears the date and shows an error. Both result handlers
 * return early while the activity is finishing.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.RamadanActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;

import app.model.ServerInfo;
import app.model.UserInfo;

public final class RamadanCallbacks implements LoadListener, LoginCallback {

    /**
     * Only kind 0 does anything in onStart; any other kind leaves it empty.
     */
    public final int kind;
    public final RamadanActivity activity;

    public RamadanCallbacks(RamadanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                RamadanActivity activity = this.activity;
                RamadanActivity.showProgressDialog(activity);
                // All four live TV related views are shown together before the progress starts.
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.liveTvProgress.setVisibility(View.VISIBLE);
                // Percent and bar both restart at 0 for each load.
                activity.livePercent = 0;
                activity.liveTvProgress.setProgress(0);
                activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 28), 20);
                break;
            }
        }
    }

    @Override
    public void onLoginResult(String result, UserInfo userInfo, ServerInfo serverInfo, String message) {
        RamadanActivity activity = this.activity;
        // A finishing activity gets no preference or view updates.
        if (activity.isFinishing()) {
            return;
        }
        // Only "1" stores the login; other results change nothing.
        if (result.equals("1")) {
            activity.preferences.setLoginDetails(userInfo, serverInfo);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.preferences.editor;
            editor.putBoolean("islogged", true);
            editor.apply();
        }
    }

    @Override
    public void onEnd(String result, String message) {
        RamadanActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        RamadanActivity.dismissProgressDialog(activity);
        if (result.equals("1")) {
            // The bar is first set to the current livePercent, and a RamadanProgressTask of kind 1
            // is posted 10 ms later.
            activity.liveTvProgress.setProgress(activity.livePercent);
            activity.liveHandler.postDelayed(new RamadanProgressTask(activity, 1), 10);
            activity.preferences.saveDate("date_tv");
            // refreshSection gets whether date_tv is empty after saving, the key, and FALSE; the
            // failure branch passes TRUE.
            activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"), "date_tv", Boolean.FALSE);
            Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
        } else {
            activity.preferences.clearDate("date_tv");
            activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"), "date_tv", Boolean.TRUE);
            activity.liveTvProgress.setVisibility(View.GONE);
            // "3" shows the message passed in; any other failure shows the not-connected string.
            if (result.equals("3")) {
                Boolean bool = Boolean.TRUE;
                Toasty.makeText(activity, bool, message, 0);
            } else {
                Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
