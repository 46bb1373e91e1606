/*
 * Animates MovieUiActivity's section progress bars: each run adds one to a section counter, shows
 * it on the bar and reposts itself after 10 ms until the counter reaches 100. When the counter
 * hits 99, the section's views and bar are hidden; the next run lifts it to 100 and then stops
 * reposting. Kinds 0, 1 and 2 drive series, movies and live TV; kinds 3, 4 and any other value
 * drive live TV, movies and series again but also save and relabel that section's date on every
 * tick. The counters and handlers live on the activity, so two runnables for one section advance
 * the same counter.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.MovieUiActivity;

public final class ProgressRunnable implements Runnable {

    /**
     * Activity whose counters, bars, handlers and preferences this runnable changes.
     */
    public final MovieUiActivity activity;
    /**
     * 0–4 choose a section as described above; any other value is the series branch with date
     * saving.
     */
    public final int kind;

    public ProgressRunnable(MovieUiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MovieUiActivity activity = this.activity;
                // From 0 this takes 100 runs, about one second at 10 ms each; a counter already at
                // 100 or more makes the run a no-op.
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.serialsBar.setProgress(activity.serialsProgress);
                    // Views are hidden at 99, one step before the loop ends, so the last tick to
                    // 100 runs with the bar already gone.
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsBar.setVisibility(View.GONE);
                    }
                    // The return skips the break, and this repost is what keeps the counter
                    // climbing.
                    activity.serialsHandler.postDelayed(this, 10L);
                    return;
                }
                break;
            case 1:
                activity = this.activity;
                // Same 100-step loop as the series branch, for the movies counter and bar.
                if (activity.moviesProgress < 100) {
                    activity.moviesProgress++;
                    activity.moviesBar.setProgress(activity.moviesProgress);
                    if (activity.moviesProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.moviesBar.setVisibility(View.GONE);
                    }
                    activity.moviesHandler.postDelayed(this, 10L);
                    return;
                }
                break;
            case 2:
                activity = this.activity;
                // Live TV hides four section views plus the bar at 99.
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.liveBar.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveBar.setVisibility(View.GONE);
                    }
                    activity.liveHandler.postDelayed(this, 10L);
                    return;
                }
                break;
            case 3:
                activity = this.activity;
                // Identical to kind 2 except that the date is saved on each tick.
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.liveBar.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveBar.setVisibility(View.GONE);
                    }
                    // The date is saved and the label refreshed on every tick, not only at 100, so
                    // from 0 this happens 100 times.
                    activity.userPrefs.saveDate("date_tv");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_tv"), "date_tv", Boolean.FALSE);
                    activity.liveHandler.postDelayed(this, 10L);
                    return;
                }
                break;
            case 4:
                activity = this.activity;
                if (activity.moviesProgress < 100) {
                    activity.moviesProgress++;
                    activity.moviesBar.setProgress(activity.moviesProgress);
                    if (activity.moviesProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.moviesBar.setVisibility(View.GONE);
                    }
                    // As in kind 3, the movies date is written on each of up to 100 ticks.
                    activity.userPrefs.saveDate("date_movies");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_movies"), "date_movies", Boolean.FALSE);
                    activity.moviesHandler.postDelayed(this, 10L);
                    return;
                }
                break;
            // Matches kind 0 plus the per-tick series date updates, and is reached by any kind
            // other than 0–4.
            default:
                activity = this.activity;
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.serialsBar.setProgress(activity.serialsProgress);
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsBar.setVisibility(View.GONE);
                    }
                    activity.userPrefs.saveDate("date_series");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.userPrefs, "date_series"), "date_series", Boolean.FALSE);
                    activity.serialsHandler.postDelayed(this, 10L);
                    return;
                }
                break;
        }
    }
}
