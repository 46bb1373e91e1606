/*
 * Drives the live TV or series loading indicators of a MovieUiActivity during a load task. It also
 * supplies two progress callbacks that hide the pb spinner. Type 0 works on the live views,
 * liveProgress and liveBar, and any other type works on the series views, serialsProgress and
 * serialsBar. onStart shows the dialog, reveals the views and resets the counter and bar to 0.
 * onEnd dismisses the dialog, then on code "1" queues a ProgressRunnable on the same handler and
 * saves the date, or on failure clears the date and hides the bar.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.MovieUiActivity;

import app.callback.LoadListener;
import app.progress.ProgressCallback;

public final class MovieUiTabCallback implements LoadListener, ProgressCallback {

    public final MovieUiActivity activity;

    /**
     * 0 selects the live branch in both onStart and onEnd, and every other value selects the
     * series branch, so both methods always act on the same bar.
     */
    public final int type;

    public MovieUiTabCallback(MovieUiActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        switch (type) {
            case 0:
                    MovieUiActivity.showDialog(activity);
                    activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                    // The counter and the bar are both set to 0 so that the animation queued later
                    // starts from an empty bar.
                    activity.liveProgress = 0;
                    activity.liveBar.setVisibility(View.VISIBLE);
                    activity.liveBar.setProgress(0);
                    activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 19), 20);
                break;
            default:
                    MovieUiActivity.showDialog(activity);
                    activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                    activity.serialsProgress = 0;
                    activity.serialsBar.setVisibility(View.VISIBLE);
                    activity.serialsBar.setProgress(0);
                    activity.serialsHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 20), 20);
                break;
        }
    }

    @Override
    public void hideProgress() {
        activity.findViewById(R.id.pb).setVisibility(View.GONE);
    }

    @Override
    public void finishLoading() {
        MovieUiActivity.dismissDialog(activity);
        activity.findViewById(R.id.pb).setVisibility(View.GONE);
    }

    @Override
    public void onEnd(String resultCode, String msg) {
        switch (type) {
            case 0:
                if (!activity.isFinishing()) {
                    MovieUiActivity.dismissDialog(activity);
                    if (resultCode.equals("1")) {
                        // The bar is set to the current liveProgress before the animation is
                        // queued, so it shows whatever the counter already holds.
                        activity.liveBar.setProgress(activity.liveProgress);
                        // The live animation uses ProgressRunnable type 2 on liveHandler, and the
                        // series branch below uses type 0 on serialsHandler.
                        activity.liveHandler.postDelayed(new ProgressRunnable(activity,2), 10);
                        activity.userPrefs.saveDate("date_tv");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"),"date_tv", false);
                        Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure the stored date_tv is removed and the label is refreshed with
                        // true, the reverse of the success path.
                        activity.userPrefs.clearDate("date_tv");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"),"date_tv", true);
                        activity.liveBar.setVisibility(View.GONE);
                        if (resultCode.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                // Mirrors the live branch, but uses the date_series key, serialsHandler and
                // serialsBar.
                if (!activity.isFinishing()) {
                    MovieUiActivity.dismissDialog(activity);
                    if (resultCode.equals("1")) {
                        activity.serialsHandler.postDelayed(new ProgressRunnable(activity,0), 10);
                        activity.userPrefs.saveDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"),"date_series", false);
                        Toast.makeText(activity,activity.getString(R.string.added_success),Toast.LENGTH_SHORT).show();
                    } else {
                        // A failed series load removes date_series and hides the series bar. The
                        // live bar is not touched.
                        activity.userPrefs.clearDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"),"date_series", true);
                        activity.serialsBar.setVisibility(View.GONE);
                        if (resultCode.equals("3")) {
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity,activity.getString(R.string.err_server_not_connected),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
