/*
 * Reacts to the start and end of a content load on GlossyActivity. Kind 0 covers live TV and every
 * other kind covers series. onStart shows the progress dialog, reveals the section's views and
 * bar, resets its progress counter to 0 and posts a runnable on the section's handler. onEnd
 * closes the dialog; on success it records the update date and posts a ProgressTicker, and on
 * failure it clears the date. Both methods write public activity fields (counters, bars, handlers,
 * session) that must exist before a load begins.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.GlossyActivity;

public final class GlossyLoadListener implements
        app.callback.LoadListener {

    private final int kind;
    public final GlossyActivity activity;

    public GlossyLoadListener(final GlossyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                GlossyActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                // The counter and the bar are reset together, so a new load starts at 0 rather
                // than where an earlier run stopped.
                activity.liveTvProgressBar.setVisibility(View.VISIBLE);
                activity.liveProgress = 0;
                activity.liveTvProgressBar.setProgress(0);
                // Posted after 20 ms on liveHandler, the same handler that onEnd later uses for
                // the ticker.
                activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 12), 20);
                break;
            default:
                GlossyActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsProgressBar.setVisibility(View.VISIBLE);
                activity.serialsProgress = 0;
                activity.serialsProgressBar.setProgress(0);
                activity.serialsHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 13), 20);
        }
    }

    @Override
    public void onEnd(String success, String message) {
        switch (kind) {
            case 0:
                // Nothing is touched once the activity is finishing, so a result that arrives
                // after the screen closes is dropped.
                if (!activity.isFinishing()) {
                    GlossyActivity.dismissProgressDialog(activity);
                    // Only the string "1" counts as success, and success must not be null because
                    // equals is called on it. Every other value clears date_tv, so the section
                    // reads as not loaded.
                    if (success.equals("1")) {
                        // The bar is set to the current counter, and the ticker is posted 10 ms
                        // later to go on from there.
                        activity.liveTvProgressBar.setProgress(activity.liveProgress);
                        activity.liveHandler.postDelayed(new ProgressTicker(activity, 0), 10);
                        activity.session.markUpdated("date_tv");
                        // markUpdated runs first, so the label shows the new date. The last
                        // argument is false on success and true on failure.
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_tv"), "date_tv", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.session.clearDate("date_tv");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_tv"), "date_tv", true);
                        activity.liveTvProgressBar.setVisibility(View.GONE);
                        // Code "3" shows the server's own message. Any other failure shows the
                        // generic not-connected text.
                        if (success.equals("3")) {
                            Toasty.makeText(activity, true, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                if (!activity.isFinishing()) {
                    GlossyActivity.dismissProgressDialog(activity);
                    if (success.equals("1")) {
                        // Unlike the live TV branch, the series bar is not set to the counter
                        // before the ticker is posted.
                        activity.serialsHandler.postDelayed(new ProgressTicker(activity, 4), 10);
                        activity.session.markUpdated("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_series"), "date_series", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.session.clearDate("date_series");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_series"), "date_series", true);
                        activity.serialsProgressBar.setVisibility(View.GONE);
                        if (success.equals("3")) {
                            Toasty.makeText(activity, true, message, Toast.LENGTH_SHORT);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        }
    }
}
