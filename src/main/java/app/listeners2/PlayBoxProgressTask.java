/*
 * Animates one section's progress bar on PlayBoxActivity by stepping a counter stored on the
 * activity. Each run adds 1, shows the new value and reposts itself on the section's handler 10 ms
 * later, stopping once the counter reaches 100. Kinds 1 and 2 drive live TV, kinds 0 and 3 drive
 * movies, and kind 4 and any other kind drive series. Kinds 2, 3 and 4 also mark the section's
 * date updated and refresh its label on every step. The counters are shared with the load
 * listener, which resets them before a load.
 */
package app.listeners2;

import android.view.View;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;

public final class PlayBoxProgressTask implements
        Runnable {

    private final int kind;
    private final PlayBoxActivity activity;

    public PlayBoxProgressTask(final PlayBoxActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Starting from 0, the runs raise the counter to 1 through 100. At 99 the views
                // are hidden; the run that reaches 100 still reposts, and the next run sees 100
                // and stops. A task that starts at 99 or above never hides the views.
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.liveTvProgressBar.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveTvProgressBar.setVisibility(View.GONE);
                    }
                    // Reposting the same instance keeps one chain per task. A second task on the
                    // same counter would step it twice as fast.
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    activity.liveTvProgressBar.setProgress(activity.liveProgress);
                    if (activity.liveProgress == 99) {
                        activity.findViewById(R.id.vw_live_tv).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_live_epg).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_catch_up).setVisibility(View.GONE);
                        activity.findViewById(R.id.vw_multiple_screen).setVisibility(View.GONE);
                        activity.liveTvProgressBar.setVisibility(View.GONE);
                    }
                    // markUpdated and the label refresh run on each step, up to 100 times per
                    // chain, not only once at the end.
                    activity.session.markUpdated("date_tv");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_tv"), "date_tv", false);
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 3:
                // Movie steps use movieProgress and movieHandler, so they run independently of the
                // live TV and series chains.
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    activity.movieProgressBar.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    activity.session.markUpdated("date_movies");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_movies"), "date_movies", false);
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            case 4:
                // Same stepping on the series counter, also marking date_series on each step.
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.serialsProgressBar.setProgress(activity.serialsProgress);
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgressBar.setVisibility(View.GONE);
                    }
                    activity.session.markUpdated("date_series");
                    activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, "date_series"), "date_series", false);
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
            case 0:
                // Kind 0 steps the movie bar without touching the session.
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    activity.movieProgressBar.setProgress(activity.movieProgress);
                    if (activity.movieProgress == 99) {
                        activity.findViewById(R.id.vw_movie).setVisibility(View.GONE);
                        activity.movieProgressBar.setVisibility(View.GONE);
                    }
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            default:
                // Kind 5, which the load listener posts, and any other unlisted kind land here:
                // series stepping without date updates.
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    activity.serialsProgressBar.setProgress(activity.serialsProgress);
                    if (activity.serialsProgress == 99) {
                        activity.findViewById(R.id.vw_serials).setVisibility(View.GONE);
                        activity.serialsProgressBar.setVisibility(View.GONE);
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
        }
    }
}
