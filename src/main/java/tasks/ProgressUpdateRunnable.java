package tasks;

import app.adapter.EpisodesAdapter;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.DownloadService;

import java.util.ArrayList;

/**
 * Once-a-second download progress refresh of the details screens: kind 25 the movie (which
 * re-posts itself), 26 the series episodes (re-posted here while the screen keeps it running).
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final Object activity;
    public final int kind;

    public ProgressUpdateRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 25 refreshes once and returns, with no re-post here; every other kind is taken as
        // the series screen.
        if (kind == 25) {
            ((DetailsMovieActivity) activity).refreshDownloadProgress();
            return;
        }
        DetailsSeriesActivity series = (DetailsSeriesActivity) activity;
        EpisodesAdapter adapter = series.episodesAdapter;
        if (adapter != null) {
            // A new list is handed over, not DownloadService.downloadList itself.
            adapter.updateDownloads(new ArrayList<>(DownloadService.downloadList));
        }
        // Clearing isPosting ends the one-second loop after this run.
        if (series.isPosting) {
            series.handler.postDelayed(this, 1000);
        }
    }
}
