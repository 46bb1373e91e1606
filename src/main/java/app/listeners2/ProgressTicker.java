package app.listeners2;

import android.view.View;
import android.widget.ProgressBar;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ui.GlossyActivity;

/**
 * One 10 ms step of a Glossy home section's progress bar, re-posted until it reaches 100; at 99
 * the bar and the section's cover views are hidden. Kinds 0/1 live TV, 5/2 movies, 4/3 series;
 * 1, 2 and 3 (the reload started from the home screen) also store the section's load date and
 * refresh its label on each step.
 */
public final class ProgressTicker implements Runnable {
    public final GlossyActivity activity;
    public final int kind;

    public ProgressTicker(GlossyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Each run adds 1 and posts itself again after 10 ms, so from 0 the bar reaches 100 in 100
     * steps, about a second. At 100 it stops posting.
     */
    @Override
    public final void run() {
        GlossyActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 1:
                // Checking before incrementing keeps progress at or below 100.
                if (activity.liveProgress < 100) {
                    activity.liveProgress++;
                    step(activity.liveTvProgressBar, activity.liveProgress, R.id.vw_live_tv, R.id.vw_live_epg, R.id.vw_catch_up, R.id.vw_multiple_screen);
                    // Kinds 1, 2 and 3 rewrite the date and its label on every step, up to 100
                    // times per load.
                    if (kind == 1) {
                        store("date_tv");
                    }
                    activity.liveHandler.postDelayed(this, 10);
                }
                break;
            case 2:
            case 5:
                if (activity.movieProgress < 100) {
                    activity.movieProgress++;
                    step(activity.movieProgressBar, activity.movieProgress, R.id.vw_movie);
                    if (kind == 2) {
                        store("date_movies");
                    }
                    activity.movieHandler.postDelayed(this, 10);
                }
                break;
            // Kinds 3, 4 and any other value drive the series bar.
            default:
                if (activity.serialsProgress < 100) {
                    activity.serialsProgress++;
                    step(activity.serialsProgressBar, activity.serialsProgress, R.id.vw_serials);
                    if (kind == 3) {
                        store("date_series");
                    }
                    activity.serialsHandler.postDelayed(this, 10);
                }
                break;
        }
    }

    private void step(ProgressBar bar, int progress, int... covers) {
        bar.setProgress(progress);
        // The covers and the bar hide one step early, at 99; the final step to 100 only sets the
        // hidden bar.
        if (progress == 99) {
            for (int cover : covers) {
                activity.findViewById(cover).setVisibility(View.GONE);
            }
            bar.setVisibility(View.GONE);
        }
    }

    private void store(String key) {
        activity.session.markUpdated(key);
        activity.updateDateLabel(CommonHelpers.isKeyEmpty(activity.session, key), key, false);
    }
}
