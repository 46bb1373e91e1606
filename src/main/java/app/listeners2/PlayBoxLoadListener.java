/*
 * Reacts to the start and end of a content load on PlayBoxActivity. Kind 0 covers live TV and
 * every other kind covers series. onStart shows the progress dialog, reveals the section's views
 * and bar, zeroes its counter and posts a runnable on that section's handler. onEnd closes the
 * dialog. On success it records the date and posts a PlayBoxProgressTask to finish the bar; on
 * failure it clears the date and hides the bar. The activity's public counters, bars, handlers and
 * session are shared with those tasks.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;

public final class PlayBoxLoadListener implements
        app.callback.LoadListener {

    private final int kind;
    public final PlayBoxActivity activity;

    public PlayBoxLoadListener(final PlayBoxActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onStart() {
        switch (kind) {
            case 0:
                PlayBoxActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_live_tv).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_live_epg).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_catch_up).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.VISIBLE);
                activity.liveTvProgressBar.setVisibility(View.VISIBLE);
                // The counter and the bar are reset together, so each load starts from 0.
                activity.liveProgress = 0;
                activity.liveTvProgressBar.setProgress(0);
                // Posted after 20 ms on liveHandler, the handler the end-of-load task also uses.
                activity.liveHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 24), 20);
                break;
            default:
                PlayBoxActivity.showProgressDialog(activity);
                activity.findViewById(R.id.vw_serials).setVisibility(View.VISIBLE);
                activity.serialsProgressBar.setVisibility(View.VISIBLE);
                activity.serialsProgress = 0;
                activity.serialsProgressBar.setProgress(0);
                activity.serialsHandler.postDelayed(new androidx.viewpager.widget.TaskRunnable(this, 25), 20);
        }
    }

    @Override
    public void onEnd(String success, String message) {
        switch (kind) {
            case 0:
                // Results that arrive while the activity is finishing are ignored entirely.
                if (!activity.isFinishing()) {
                    PlayBoxActivity.dismissProgressDialog(activity);
                    // Only "1" is success, and success must be non-null since equals is called on
                    // it. Every other code clears date_tv.
                    if (success.equals("1")) {
                        activity.liveTvProgressBar.setProgress(activity.liveProgress);
                        // Task kind 1 steps liveProgress by 1 every 10 ms up to 100 and hides the
                        // live views when it reaches 99.
                        activity.liveHandler.postDelayed(new PlayBoxProgressTask(activity, 1), 10);
                        activity.session.markUpdated("date_tv");
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_tv"), "date_tv", false);
                        Toast.makeText(activity, activity.getString(R.string.added_success), Toast.LENGTH_SHORT).show();
                    } else {
                        activity.session.clearDate("date_tv");
                        // With the date cleared, the label is refreshed with the last argument
                        // true, the opposite of the success branch.
                        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_tv"), "date_tv", true);
                        activity.liveTvProgressBar.setVisibility(View.GONE);
                        // Code "3" shows the server's message. Any other failure shows the generic
                        // not-connected text.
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
                    PlayBoxActivity.dismissProgressDialog(activity);
                    if (success.equals("1")) {
                        // Task kind 5 falls to the default series branch, which steps the bar
                        // without marking the date again. The series bar is not set to the counter
                        // first.
                        activity.serialsHandler.postDelayed(new PlayBoxProgressTask(activity, 5), 10);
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
