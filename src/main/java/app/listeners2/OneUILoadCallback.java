/*
 * Handles the start and end of a load for one content group on a OneUIActivity: mode 0 covers the
 * live TV views, mode 1 or any other value the series views. onStart shows the progress dialog,
 * reveals the group's views and bar, zeroes its counter and posts a TaskRunnable on the group's
 * handler. onEnd dismisses the dialog, then either posts a OneUIProgressTask and saves the date
 * key on success, or clears the key and hides the bar on failure. All counters, handlers and prefs
 * it touches belong to the activity.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.OneUIActivity;

import app.callback.LoadListener;

public final class OneUILoadCallback implements LoadListener {

    /**
     * Only 0 is special; every other value takes the series branch.
     */
    public final int mode;
    public final OneUIActivity activity;

    public OneUILoadCallback(OneUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                OneUIActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.pbLiveTv.setVisibility(View.VISIBLE);
                // Reset so OneUIProgressTask later counts from 0; at 100 or above its loop would
                // stop immediately.
                activity.liveProgress = 0;
                activity.pbLiveTv.setProgress(0);
                // Posted after 20 ms on the handler the progress task also uses; its behaviour
                // lives in TaskRunnable.
                activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 21), 20);
                break;
            case 1:
            default:
                OneUIActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.pbSerials.setVisibility(View.VISIBLE);
                activity.serialsProgress = 0;
                activity.pbSerials.setProgress(0);
                activity.serialsHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 22), 20);
                break;
        }
    }

    @Override
    public final void onEnd(String isSuccess, String msg) {
        // isSuccess must not be null as equals is called on it: "1" means success, "3" shows msg
        // to the user, any other value the generic not-connected message.
        switch (mode) {
            case 0:
                if (!activity.isFinishing()) {
                    OneUIActivity.dismissProgressDialog(activity);
                    if (isSuccess.equals("1")) {
                        activity.pbLiveTv.setProgress(activity.liveProgress);
                        // OneUIProgressTask mode 1 raises liveProgress by one every 10 ms, hides
                        // the live views at 99 and stops once past 100.
                        activity.liveHandler.postDelayed(new OneUIProgressTask(activity, 1), 10);
                        activity.prefs.saveDate("date_tv");
                        // Called after saveDate so isKeyEmpty reflects the key just written; false
                        // marks the success path.
                        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_tv"), "date_tv", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        // Failure removes the stored date, then refreshes the status with true.
                        activity.prefs.clearDate("date_tv");
                        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_tv"), "date_tv", true);
                        activity.pbLiveTv.setVisibility(View.GONE);
                        if (isSuccess.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 1:
            default:
                if (!activity.isFinishing()) {
                    OneUIActivity.dismissProgressDialog(activity);
                    if (isSuccess.equals("1")) {
                        // Mode 5 lands in OneUIProgressTask's default branch, which animates
                        // serialsProgress without prefs writes, since the date is saved once on
                        // the next line.
                        activity.serialsHandler.postDelayed(new OneUIProgressTask(activity, 5), 10);
                        activity.prefs.saveDate("date_series");
                        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_series"), "date_series", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.prefs.clearDate("date_series");
                        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_series"), "date_series", true);
                        activity.pbSerials.setVisibility(View.GONE);
                        if (isSuccess.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
