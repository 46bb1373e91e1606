/*
 * Reacts to the start and end of a content load on a BlackPantherActivity, with kind 0 driving the
 * live-TV section and any other kind driving the series section. onStart shows the dialog, reveals
 * the section's views and a progress bar reset to zero, and posts a follow-up runnable 20 ms later
 * on the section's handler. onEnd dismisses the dialog and, on success, stores the refresh date
 * and posts a progress runnable; on failure it clears the date and hides the bar. Both methods
 * share the activity's counters, handlers and preference store, so the counter onStart resets is
 * the one onEnd writes into the live bar.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import app.callback.LoadListener;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;

public final class ActivityCallback implements LoadListener {

    /**
     * Activity whose views, counters, handlers and preferences both callbacks change.
     */
    public final BlackPantherActivity activity;
    /**
     * 0 selects the live-TV branches; every other value falls to the series branches.
     */
    public final int kind;

    public ActivityCallback(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                BlackPantherActivity activity = this.activity;
                BlackPantherActivity.showDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.liveProgress.setVisibility(View.VISIBLE);
                // The counter is reset before it is written to the bar, so each load's animation
                // starts from 0 rather than from the last load's value.
                activity.liveCount = 0;
                activity.liveProgress.setProgress(activity.liveCount);
                // Posted rather than run inline, so the first step happens 20 ms later on
                // liveHandler's looper, after onStart has returned.
                activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 6), 20L);
                break;
            default:
                activity = this.activity;
                BlackPantherActivity.showDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsProgress.setVisibility(View.VISIBLE);
                activity.serialsCount = 0;
                activity.serialsProgress.setProgress(activity.serialsCount);
                // Same delayed post as the live branch, on the series handler.
                activity.serialsHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 7), 20L);
                break;
        }
    }

    @Override
    public final void onEnd(String str, String str2) {
        switch (this.kind) {
            case 0:
                BlackPantherActivity activity = this.activity;
                // Once the activity is finishing, nothing happens: no dialog dismissal, views,
                // preferences or toast are touched.
                if (!activity.isFinishing()) {
                    BlackPantherActivity.dismissDialog(activity);
                    // Result code "1" counts as success. Any other code clears the stored date and
                    // hides the bar: "3" shows str2 as the message, and the rest show a generic
                    // not-connected toast. str must not be null, since equals is called on it.
                    if (str.equals("1")) {
                        // The bar is set to whatever liveCount reached since onStart, and the
                        // progress runnable then continues from there 10 ms later.
                        activity.liveProgress.setProgress(activity.liveCount);
                        activity.liveHandler.postDelayed(new BlackPantherProgressRunnable(activity, 0), 10L);
                        activity.userPrefs.saveDate("date_tv");
                        // The label is refreshed right after the key changes, with FALSE here
                        // after a save and TRUE on the failure path after a clear.
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"), "date_tv", Boolean.FALSE);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        activity.userPrefs.clearDate("date_tv");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"), "date_tv", Boolean.TRUE);
                        activity.liveProgress.setVisibility(View.GONE);
                        if (str.equals("3")) {
                            Toasty.makeText(activity, true, str2, 0);
                            break;
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                break;
            default:
                activity = this.activity;
                if (!activity.isFinishing()) {
                    BlackPantherActivity.dismissDialog(activity);
                    if (str.equals("1")) {
                        // Unlike the live branch, the series bar is not first set from
                        // serialsCount; only the runnable is posted.
                        activity.serialsHandler.postDelayed(new BlackPantherProgressRunnable(activity, 4), 10L);
                        activity.userPrefs.saveDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"), "date_series", Boolean.FALSE);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        activity.userPrefs.clearDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"), "date_series", Boolean.TRUE);
                        activity.serialsProgress.setVisibility(View.GONE);
                        if (str.equals("3")) {
                            Toasty.makeText(activity, true, str2, 0);
                            break;
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
