/*
 * Moves one progress bar of a SportsActivity toward 100 by adding 1 to a shared position field and
 * posting itself again every 10 ms on the matching handler. Types 0 and 3 drive the movie bar,
 * types 1 and 2 the live bar, and type 4 and any other value the series bar. Types 2, 3 and 4 also
 * save the matching date and refresh its label on each step. When a position reaches exactly 99,
 * the related views and the bar are hidden. Once the position is 100, the runnable no longer posts
 * itself.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.SportsActivity;

public final class SportsProgressRunnable implements Runnable {

    public final SportsActivity activity;
    /**
     * Fixed at construction, so each instance always steps the same bar with the same date
     * behaviour.
     */
    public final int type;

    public SportsProgressRunnable(SportsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Worked example from 0: the 99th run sets moviePosition to 99 and hides vw_movie
                // and the bar, the 100th run reaches 100 and posts once more, and the next run
                // sees 100 and stops.
                if (activity.moviePosition < 100) {
                    activity.moviePosition += 1;
                    activity.movieProgress.setProgress(activity.moviePosition);
                    // The views are hidden only when the step lands on exactly 99, so a position
                    // that starts at 99 or above never hides them.
                    if (activity.moviePosition == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 1:
                // Hides four live views at once, because the live section shares one bar across
                // them.
                if (activity.livePosition < 100) {
                    activity.livePosition += 1;
                    activity.liveProgress.setProgress(activity.livePosition);
                    if (activity.livePosition == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveProgress.setVisibility(View.GONE);
                    }
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
                if (activity.livePosition < 100) {
                    activity.livePosition += 1;
                    activity.liveProgress.setProgress(activity.livePosition);
                    if (activity.livePosition == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveProgress.setVisibility(View.GONE);
                    }
                    // Unlike type 1, this branch saves date_tv and refreshes its label on every
                    // step, up to 100 times.
                    activity.userPrefs.saveDate("date_tv");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"), "date_tv", false);
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 3:
                if (activity.moviePosition < 100) {
                    activity.moviePosition += 1;
                    activity.movieProgress.setProgress(activity.moviePosition);
                    if (activity.moviePosition == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    // Same movie animation as type 0, plus a date_movies write and label refresh
                    // on each step.
                    activity.userPrefs.saveDate("date_movies");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"), "date_movies", false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 4:
                if (activity.serialsPosition < 100) {
                    activity.serialsPosition += 1;
                    activity.serialsProgress.setProgress(activity.serialsPosition);
                    if (activity.serialsPosition == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    // Series animation that saves date_series on each step. The default branch
                    // below does the same without the writes.
                    activity.userPrefs.saveDate("date_series");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"), "date_series", false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            // Any type without its own case lands here, including the 5 posted by
            // SportsLoadCallback.
            default:
                if (activity.serialsPosition < 100) {
                    activity.serialsPosition += 1;
                    activity.serialsProgress.setProgress(activity.serialsPosition);
                    if (activity.serialsPosition == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
        }
    }
}
