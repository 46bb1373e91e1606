/*
 * Steps one progress bar of a OneUIActivity forward by re-posting itself every 10 ms on the
 * matching handler until the activity's counter reaches 100. Modes 0 and 3 use the movie bar, 1
 * and 2 the live TV bar, 4 and any other value the series bar. Modes 2, 3 and 4 additionally save
 * the group's date key and refresh its status on each tick. At 99 the group's views and bar are
 * hidden; the counter lives on the activity, so a run continues from the last value left there.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.OneUIActivity;

public final class OneUIProgressTask implements Runnable {

    public final int mode;
    public final OneUIActivity activity;

    public OneUIProgressTask(OneUIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Trace from 0: every run adds one and reposts; at 99 the views are hidden, at 100 one
        // more post is made, and the following run finds 100 and stops without posting.
        switch (mode) {
            case 0:
                // The only stop condition, so a counter already at 100 or more ends the chain on
                // the first run.
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    activity.pbMovie.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.pbMovie.setVisibility(View.GONE);
                    }
                    // Reposting this instance keeps the same mode and activity for the next tick.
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
                    // Unlike mode 1, date_tv is written on every tick, up to 100 times from a
                    // zeroed counter, followed by a status refresh with false.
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
                    // As mode 0, plus saving date_movies and refreshing its status each tick.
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
                    // As the default branch, plus saving date_series each tick; the load callback
                    // posts mode 5 instead and saves the date once itself.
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
