/*
 * Runs the count-up animation for one RamadanActivity section. Each run adds 1 to that section's
 * percent field, pushes it to the progress bar, and re-posts the task on the section's handler 10
 * ms later while the field is below 100. kind picks the branch: 0 and 3 for movies, 1 and 2 for
 * live TV, and 4 and any other value for series. Kinds 2, 3 and 4 also save the section date and
 * refresh the section on each tick.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.RamadanActivity;

/**
 * Both fields are final, so a re-posted instance always takes the same branch and always updates
 * the same activity.
 */
public final class RamadanProgressTask implements Runnable {


    /**
     * Shared with RamadanLoadCallback, which zeroes the percent fields before starting a count-up.
     */
    public final RamadanActivity activity;
    /**
     * Value 5, which the load callback uses for series, and any value above 4 fall to the default
     * branch.
     */
    public final int kind;
    public RamadanProgressTask(RamadanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The guard is the only stop condition: a counter already at 100 or above ends the
                // loop with no update and no re-post.
                if (activity.moviePercent < 100) {
                    activity.moviePercent += 1;
                    activity.movieProgress.setProgress(activity.moviePercent);
                    // Example from 0: the 99th run makes the field 99 and hides the views. The
                    // 100th sets it to 100 and posts once more, and the 101st leaves through the
                    // guard.
                    if (activity.moviePercent == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 1:
                if (activity.livePercent < 100) {
                    activity.livePercent += 1;
                    activity.liveTvProgress.setProgress(activity.livePercent);
                    // The four live views share one counter, so they disappear together when it
                    // reaches 99.
                    if (activity.livePercent == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveTvProgress.setVisibility(View.GONE);
                    }
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
                if (activity.livePercent < 100) {
                    activity.livePercent += 1;
                    activity.liveTvProgress.setProgress(activity.livePercent);
                    if (activity.livePercent == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveTvProgress.setVisibility(View.GONE);
                    }
                    // Kind 2 repeats this save and refresh on each tick, so date_tv is rewritten
                    // up to 100 times in one count-up.
                    activity.preferences.saveDate("date_tv");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"),"date_tv",false);
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 3:
                if (activity.moviePercent < 100) {
                    activity.moviePercent += 1;
                    activity.movieProgress.setProgress(activity.moviePercent);
                    if (activity.moviePercent == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    // Same per-tick write as kind 2, but for date_movies on movieHandler.
                    activity.preferences.saveDate("date_movies");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"),"date_movies",false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 4:
                if (activity.serialsPercent < 100) {
                    activity.serialsPercent += 1;
                    activity.serialsProgress.setProgress(activity.serialsPercent);
                    if (activity.serialsPercent == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    // Series variant with per-tick writes to date_series; the default branch below
                    // runs the same count-up without them.
                    activity.preferences.saveDate("date_series");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series",false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            default:
                if (activity.serialsPercent < 100) {
                    activity.serialsPercent += 1;
                    activity.serialsProgress.setProgress(activity.serialsPercent);
                    if (activity.serialsPercent == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgress.setVisibility(View.GONE);
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
        }
    }


}
