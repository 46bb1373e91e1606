/*
 * Animates one progress bar of a ChristmasActivity by re-posting itself on the matching handler
 * every 10 ms until the activity's counter reaches 100. Modes 0 and 3 drive the movie bar, 1 and 2
 * the live TV bar, 4 and any other value the series bar. Modes 2, 3 and 4 also save the group's
 * date key and refresh its status on each tick. When the counter hits 99 the group's views and bar
 * are hidden; because counters live on the activity, a run resumes from whatever value was last
 * left there.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.ChristmasActivity;

public final class ChristmasProgressTask implements Runnable {

    public final int mode;
    public final ChristmasActivity activity;

    public ChristmasProgressTask(ChristmasActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Trace from 0: each run adds one and reposts; the run reaching 99 hides the views, the
        // run reaching 100 still reposts once, and the next run sees 100 and ends the chain
        // without posting.
        switch (mode) {
            case 0:
                // This check is the only stop condition, so a counter already at 100 or more ends
                // the chain on the first run.
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    activity.pbMovie.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.pbMovie.setVisibility(View.GONE);
                    }
                    // Reposting the same instance carries the mode and activity into the next
                    // tick.
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 1:
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.pbLiveTv.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.pbLiveTv.setVisibility(View.GONE);
                    }
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.pbLiveTv.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.pbLiveTv.setVisibility(View.GONE);
                    }
                    // Unlike mode 1, date_tv is saved on every tick, up to 100 writes from a
                    // zeroed counter, before the status refresh with false.
                    activity.prefs.saveDate("date_tv");
                    activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_tv"), "date_tv", false);
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 3:
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    activity.pbMovie.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.pbMovie.setVisibility(View.GONE);
                    }
                    // As mode 0, but date_movies is saved and its status refreshed on each tick.
                    activity.prefs.saveDate("date_movies");
                    activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_movies"), "date_movies", false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 4:
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.pbSerials.setProgress(activity.serialsProgress);
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.pbSerials.setVisibility(View.GONE);
                    }
                    // As the default branch, but saving date_series each tick; the load callbacks
                    // post mode 5 instead and save the date once themselves.
                    activity.prefs.saveDate("date_series");
                    activity.updateDateStatus(CommonHelpers.isKeyEmpty(activity.prefs, "date_series"), "date_series", false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            default:
                // Reached by mode 5 and any other unlisted value.
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.pbSerials.setProgress(activity.serialsProgress);
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.pbSerials.setVisibility(View.GONE);
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
        }
    }
}
