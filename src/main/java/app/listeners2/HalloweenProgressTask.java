/*
 * Animates one of HalloweenActivity's section progress bars. Each run adds 1 to a shared percent
 * field and re-posts itself on the same handler after 10 ms while the field is below 100. kind
 * picks the section: 0 and 3 drive movies, 1 and 2 live TV, and 4 and any other value series.
 * Kinds 2, 3 and 4 also save the section date and refresh the section on every tick. The loop ends
 * by itself, because a run that finds the field at 100 or more neither updates nor re-posts.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.HalloweenActivity;

/**
 * Trace from 0: runs 1 to 99 raise the field to 99 and hide the views on run 99. Run 100 sets it
 * to 100 and posts once more, and run 101 finds 100 and stops. A full count-up therefore takes 101
 * runs, roughly one second of 10 ms delays.
 */
public final class HalloweenProgressTask implements Runnable {


    /**
     * Shared with the load callback, which zeroes the percent fields that this task increments.
     */
    public final HalloweenActivity activity;
    /**
     * Fixed at construction, so every re-posted run takes the same branch; values outside 0 to 4
     * behave like the plain series count-up.
     */
    public final int kind;
    public HalloweenProgressTask(HalloweenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (activity.moviePercent < 100) {
                    activity.moviePercent += 1;
                    activity.movieProgress.setProgress(activity.moviePercent);
                    // The exact check on 99 makes the hide happen once per count-up; a counter
                    // that starts at 99 or above skips it, since the first increment already
                    // passes 99.
                    if (activity.moviePercent == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgress.setVisibility(View.GONE);
                    }
                    // The same instance is re-posted, so the loop stays on movieHandler until the
                    // guard above fails.
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 1:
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
                    // Unlike kind 1, kind 2 writes date_tv and refreshes the live section on every
                    // tick, up to 100 times in one count-up.
                    activity.preferences.saveDate("date_tv");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_tv"),"date_tv", false);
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
                    // Same per-tick save and refresh as kind 2, but for date_movies on
                    // movieHandler.
                    activity.preferences.saveDate("date_movies");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_movies"),"date_movies", false);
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
                    // is the same count-up without them.
                    activity.preferences.saveDate("date_series");
                    activity.refreshSection(CommonHelpers.isKeyEmpty(activity.preferences, "date_series"),"date_series", false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            // Reached by kind 5, which both load callbacks use for series, and by any unlisted
            // value.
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
