/*
 * Moves one of three progress bars on a BlackPantherActivity by adding 1 to a shared counter on
 * the activity and posting itself again on the matching handler every 10 ms. When a counter
 * reaches exactly 99, the related views and the bar are hidden. Once the counter reaches 100, the
 * runnable stops posting itself. Types 0 and 1 drive the live bar, types 2 and 5 or any other
 * unlisted value drive the movie bar, and types 3 and 4 drive the series bar. Types 1, 2 and 3
 * also save the matching date and refresh its label on every step.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;

public final class BlackPantherProgressRunnable implements Runnable {

    public final BlackPantherActivity activity;
    /**
     * Chosen once in the constructor and read on every run, so one instance always animates the
     * same bar in the same way.
     */
    public final int type;

    public BlackPantherProgressRunnable(BlackPantherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Worked example from 0: the 99th run sets liveCount to 99 and hides the four live
                // views, the 100th run sets it to 100 and posts once more, and the 101st run finds
                // 100 and ends the loop, about a second of 10 ms steps.
                if (activity.liveCount < 100) {
                    activity.liveCount += 1;
                    activity.liveProgress.setProgress(activity.liveCount);
                    // Hiding happens only on the step that lands on exactly 99. A counter that
                    // already holds 99 or more when the animation starts never hides the views.
                    if (activity.liveCount == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveProgress.setVisibility(View.GONE);
                    }
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 1:
                if (activity.liveCount < 100) {
                    activity.liveCount += 1;
                    activity.liveProgress.setProgress(activity.liveCount);
                    if (activity.liveCount == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveProgress.setVisibility(View.GONE);
                    }
                    // Unlike type 0, this branch writes date_tv and refreshes its label on every
                    // step, so the write repeats up to 100 times per animation.
                    activity.userPrefs.saveDate("date_tv");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"), "date_tv", false);
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
                // Behaves like the default branch on movieCount, but also saves date_movies and
                // refreshes its label on each step.
                if (activity.movieCount < 100) {
                    activity.movieCount += 1;
                    activity.movieProgress.setProgress(activity.movieCount);
                    if (activity.movieCount == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    activity.userPrefs.saveDate("date_movies");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"), "date_movies", false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 3:
                // Drives the series bar through serialsCount and serialsHandler, and saves
                // date_series on every step.
                if (activity.serialsCount < 100) {
                    activity.serialsCount += 1;
                    activity.serialsProgress.setProgress(activity.serialsCount);
                    if (activity.serialsCount == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    activity.userPrefs.saveDate("date_series");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"), "date_series", false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            case 4:
                // Same series animation as type 3, without any date writes.
                if (activity.serialsCount < 100) {
                    activity.serialsCount += 1;
                    activity.serialsProgress.setProgress(activity.serialsCount);
                    if (activity.serialsCount == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            // Any type without its own case lands here, including the 5 posted by
            // BlackPantherLoadCallback, and animates the movie bar with no date writes.
            default:
                if (activity.movieCount < 100) {
                    activity.movieCount += 1;
                    activity.movieProgress.setProgress(activity.movieCount);
                    if (activity.movieCount == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
        }
    }
}
