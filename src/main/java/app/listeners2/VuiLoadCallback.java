/*
 * Handles a load's start and end on a VUIActivity for one content group: mode 0 covers the live TV
 * views, mode 1 or any other value the series views. onStart shows the progress dialog, reveals
 * the group's views and bar, zeroes its counter and posts a DispatchRunnable on that group's
 * handler. onEnd dismisses the dialog, then on success posts a VuiProgressTask and saves the date
 * key, or on failure clears the key and hides the bar. The counters, handlers and prefs used are
 * fields of the activity.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.VUIActivity;

import app.callback.LoadListener;

public final class VuiLoadCallback implements LoadListener {

    /**
     * Only 0 is special; every other value takes the series branch.
     */
    public final int mode;
    public final VUIActivity activity;

    public VuiLoadCallback(VUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (mode) {
            case 0:
                VUIActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.pbLiveTv.setVisibility(View.VISIBLE);
                // Zeroed so VuiProgressTask later counts up from 0; a counter at 100 would end its
                // loop on the first run.
                activity.liveProgress = 0;
                activity.pbLiveTv.setProgress(0);
                // Posted 20 ms later on the handler the progress task also uses; what it runs is
                // defined by DispatchRunnable.
                activity.liveHandler.postDelayed(new DispatchRunnable(this, 3), 20);
                break;
            case 1:
            default:
                VUIActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.pbSerials.setVisibility(View.VISIBLE);
                activity.serialsProgress = 0;
                activity.pbSerials.setProgress(0);
                activity.serialsHandler.postDelayed(new DispatchRunnable(this, 4), 20);
                break;
        }
    }

    @Override
    public final void onEnd(String isSuccess, @Nullable String msg) {
        // isSuccess must be non-null since equals is called on it: "1" is success, "3" shows msg,
        // anything else shows the generic not-connected message.
        switch (mode) {
            case 0:
                if (!activity.isFinishing()) {
                    VUIActivity.dismissProgressDialog(activity);
                    if (isSuccess.equals("1")) {
                        activity.pbLiveTv.setProgress(activity.liveProgress);
                        // VuiProgressTask mode 1 adds one to liveProgress every 10 ms, hides the
                        // live views at 99 and stops after 100.
                        activity.liveHandler.postDelayed(new VuiProgressTask(activity, 1), 10);
                        activity.prefs.saveDate("date_tv");
                        // Runs after saveDate so isKeyEmpty sees the new key; false marks the
                        // success path.
                        activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_tv"), "date_tv", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure the stored date is cleared first, then the status is
                        // refreshed with true.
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
                    VUIActivity.dismissProgressDialog(activity);
                    if (isSuccess.equals("1")) {
                        // Mode 5 falls into VuiProgressTask's default branch, which counts
                        // serialsProgress without prefs writes, as the date is saved once on the
                        // next line.
                        activity.serialsHandler.postDelayed(new VuiProgressTask(activity, 5), 10);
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
