/*
 * Drives HalloweenActivity's loading UI for one content kind. onStart shows a progress dialog,
 * reveals the section's placeholder views and zeroes its percent counter. onEnd dismisses the
 * dialog and branches on the result code. On success it posts a HalloweenProgressTask that counts
 * the shared percent field up and hides the views, then saves the section date and refreshes the
 * section. On failure it removes the date, refreshes with the failure flag and hides the progress
 * bar. onStart's reset is what makes the count-up started in onEnd begin from 0.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.viewpager.widget.TaskRunnable;

import app.callback.LoadListener;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.HalloweenActivity;

public final class HalloweenLoadCallback implements LoadListener {

    /**
     * Every view, handler, percent field and preference touched by both methods lives on this
     * activity, shared with the progress task posted later.
     */
    public final HalloweenActivity activity;
    // 0: live TV, any other value: series
    public final int kind;

    public HalloweenLoadCallback(HalloweenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // Kind 0 covers the four live sections at once, all sharing one progress bar and the
        // single counter livePercent.
        switch (kind) {
            case 0:
                HalloweenActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.liveTvProgress.setVisibility(View.VISIBLE);
                // Reset before the bar is updated, so a repeated load starts at 0 instead of where
                // the previous count-up stopped.
                activity.livePercent = 0;
                activity.liveTvProgress.setProgress(activity.livePercent);
                // Posted after 20 ms on liveHandler rather than run inline, so it runs on a later
                // pass of that handler's queue, after these visibility changes.
                activity.liveHandler.postDelayed(new TaskRunnable(this, 15),20);
                break;
            default:
                HalloweenActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsProgress.setVisibility(View.VISIBLE);
                activity.serialsPercent = 0;
                activity.serialsProgress.setProgress(activity.serialsPercent);
                activity.serialsHandler.postDelayed(new TaskRunnable(this, 16),20);
                break;
        }
    }

    @Override
    public final void onEnd(String result, String msg) {
        // Both kinds share the same result-code rules: "1" is success, "3" shows the supplied msg,
        // and anything else shows the generic not-connected text. result must be non-null, because
        // equals is called on it.
        switch (kind) {
            case 0:
                // A finishing activity is left alone: no dialog dismissal, no date write and no
                // toast.
                if (!activity.isFinishing()) {
                    HalloweenActivity.dismissProgressDialog(activity);
                    if (result.equals("1")) {
                        activity.liveTvProgress.setProgress(activity.livePercent);
                        // Kind 1 of HalloweenProgressTask counts livePercent up from its current
                        // value by 1 every 10 ms and hides the four live views at 99.
                        activity.liveHandler.postDelayed(new HalloweenProgressTask(activity,1), 10);
                        // The date is saved before refreshSection, so isKeyEmpty sees the new
                        // value; the final false marks success.
                        activity.preferences.saveDate("date_tv");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"),"date_tv", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        // On failure the key is removed first, so isKeyEmpty reflects the removal,
                        // and refreshSection gets true as its last argument.
                        activity.preferences.removeDate("date_tv");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"),"date_tv", true);
                        activity.liveTvProgress.setVisibility(View.GONE);
                        if (result.equals("3")){
                            Toasty.makeText(activity, true, msg, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    HalloweenActivity.dismissProgressDialog(activity);
                    if (result.equals("1")) {
                        // Kind 5 falls into HalloweenProgressTask's default branch, the series
                        // count-up without per-tick date writes; the date is written once on the
                        // next line.
                        activity.serialsHandler.postDelayed(new HalloweenProgressTask(activity,5), 10);
                        activity.preferences.saveDate("date_series");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.preferences.removeDate("date_series");
                        activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series", true);
                        activity.serialsProgress.setVisibility(View.GONE);
                        if (result.equals("3")){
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
