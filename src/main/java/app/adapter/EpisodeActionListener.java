/*
 * Click handler shared by the episode row, the download button and the cancel button, chosen by
 * the action code. Each path reads the episode at the holder's current adapter position and does
 * nothing when the adapter has no ChannelCallbackHandler or the holder has no position. Action 0
 * passes the position to the series activity's layoutHelper.showInterstitial. Action 1 asks the
 * handler to start a download, and any other value cancels a running download through
 * DownloadService.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.activity.DownloadService;

import app.solrovex.handler.ChannelCallbackHandler;
import app.model.Episode;

import java.util.ArrayList;

public final class EpisodeActionListener implements View.OnClickListener {
    public final int action;
    public final EpisodesAdapter adapter;
    public final EpisodeViewHolder holder;

    public EpisodeActionListener(EpisodesAdapter episodesAdapter, EpisodeViewHolder episodeViewHolder, int action) {
        this.action = action;
        this.adapter = episodesAdapter;
        this.holder = episodeViewHolder;
    }

    @Override 
    public final void onClick(View view) {
        EpisodesAdapter episodesAdapter = this.adapter;
        EpisodeViewHolder itemViewHolder = this.holder;
        switch (this.action) {
            case 0:
                ChannelCallbackHandler channelCallbackHandler = episodesAdapter.listener;
                if(channelCallbackHandler != null) {
                    // The position is read at click time rather than captured when bound, so it
                    // stays correct after insertions or removals; -1 means the holder is not bound
                    // to a row.
                    int adapterPosition = itemViewHolder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        // The handler's target is cast to DetailsSeriesActivity, so this listener
                        // only works when that activity owns the handler.
                        Episode episode = (Episode) episodesAdapter.episodes.get(adapterPosition);
                        ((DetailsSeriesActivity) channelCallbackHandler.target).layoutHelper.showInterstitial(adapterPosition);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ChannelCallbackHandler channelCallbackHandler2 = episodesAdapter.listener;
                if(channelCallbackHandler2 != null) {
                    int adapterPosition2 = itemViewHolder.getAdapterPosition();
                    if (adapterPosition2 != -1) {
                        channelCallbackHandler2.startDownload((Episode) episodesAdapter.episodes.get(adapterPosition2));
                        return;
                    }
                    return;
                }
                return;
            default:
                ChannelCallbackHandler channelCallbackHandler3 = episodesAdapter.listener;
                if(channelCallbackHandler3 != null) {
                    int adapterPosition3 = itemViewHolder.getAdapterPosition();
                    if (adapterPosition3 != -1) {
                        Episode episode2 = (Episode) episodesAdapter.episodes.get(adapterPosition3);
                        DetailsSeriesActivity callback = (DetailsSeriesActivity) channelCallbackHandler3.target;
                        if (episode2 != null) {
                            // Cancelling happens only when the activity has downloads enabled and
                            // this episode id is currently downloading; otherwise the tap does
                            // nothing.
                            if (callback.downloadEnabled && DetailsSeriesActivity.isEpisodeDownloading(episode2.id)) {
                                Intent intent = new Intent(callback, DownloadService.class);
                                intent.setAction("com.mydownload.action.CANCEL_SINGLE");
                                intent.putExtra("stream_id", episode2.id);
                                // The service is told which download to stop by the stream_id
                                // extra, which carries the episode id.
                                callback.startService(intent);
                                Toasty.makeText(callback, callback.getString(R.string.download_cancelled), 3);
                                EpisodesAdapter seriesAdapter = callback.episodesAdapter;
                                if (seriesAdapter != null) {
                                    // A copy of the service's queue is passed to the activity's
                                    // episode adapter, so rows no longer in the queue lose their
                                    // progress display.
                                    seriesAdapter.updateDownloads(new ArrayList<>(DownloadService.downloadQueue));
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
