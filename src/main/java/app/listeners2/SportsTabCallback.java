/*
 * Manages the live TV loading indicator of a SportsActivity and stores the session after a
 * successful login. For type 0, onStart reveals the four live views, resets livePosition and
 * liveProgress to 0, and posts a DispatchRunnable with code 1 after 20 ms; other types do nothing
 * there. onEnd ignores the type. On code "1" it posts a SportsProgressRunnable of type 1, which
 * writes no dates, and saves date_tv once. On any other code it clears date_tv and hides the bar.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.SportsActivity;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.model.ServerInfo;
import app.model.UserInfo;

public final class SportsTabCallback implements LoadListener, LoginCallback {

    public final SportsActivity activity;
    public final int type;

    public SportsTabCallback(SportsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    private void noop() {
    }

    @Override
    public void onLoginResult(String statusIs, UserInfo userInfoModel, ServerInfo serverInfoModel, String message) {
        // The session is saved only for status "1" and only while the activity is open.
        if (!activity.isFinishing() && statusIs.equals("1")) {
            // saveSession runs before the islogged flag is set, and apply() writes the flag to
            // disk in the background.
            activity.userPrefs.saveSession(userInfoModel, serverInfoModel);
            ((SharedPreferences.Editor) activity.userPrefs.prefsEditor).putBoolean("islogged", true).apply();
        }
    }

    @Override
    public final void onStart() {
        // Only type 0 has a case, so any other type starts no dialog and no animation.
        switch (type){
            case 0:
                SportsActivity.showDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.livePosition = 0;
                activity.liveProgress.setVisibility(View.VISIBLE);
                activity.liveProgress.setProgress(0);
                activity.liveHandler.postDelayed(new DispatchRunnable(this, 1), 20);
                break;
        }
    }

    @Override
    public void onEnd(String resultCode, String msg) {
        // Returning early while the activity finishes keeps the dialog, bar and stored date
        // untouched.
        if (activity.isFinishing()) {
            return;
        }
        SportsActivity.dismissDialog(activity);
        if (resultCode.equals("1")) {
            // The bar is set to livePosition first, so it matches the counter before the 10 ms
            // animation begins.
            activity.liveProgress.setProgress(activity.livePosition);
            activity.liveHandler.postDelayed(new SportsProgressRunnable(activity,1), 10);
            activity.userPrefs.saveDate("date_tv");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"),"date_tv", false);
            Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
        } else {
            // Failure removes the stored date_tv and refreshes the label with true, the reverse of
            // the success path.
            activity.userPrefs.clearDate("date_tv");
            activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"),"date_tv", true);
            activity.liveProgress.setVisibility(View.GONE);
            // Code "3" shows the server's msg through Toasty, and other failure codes show the
            // fixed not-connected string.
            if (resultCode.equals("3")) {
                Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
            } else {
                Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
