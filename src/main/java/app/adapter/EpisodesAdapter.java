/*
 * Lists the episodes of one series. Each row gets a poster loaded through Picasso, a title, watch
 * progress from DatabaseHelper, a star rating and a duration. When showDownloads is set, each row
 * also shows one of three download states: downloading with a percentage, downloaded, or
 * available. Progress lives in downloadProgress, keyed by episode id; updateDownloads syncs that
 * map with a queue snapshot and redraws only changed rows, and onBindViewHolder reads it.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.utils.FormatUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.DetailsSeriesActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.listeners2.CommonHelpers;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.CallbackDispatcher;
import app.model.DownloadItem;
import app.model.Episode;
import app.runnables.PosterFallback;
import app.iptv.ui.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class EpisodesAdapter extends RecyclerView.Adapter {

    public final List episodes;
    public final ChannelCallbackHandler listener;
    public final String seriesId;
    public final DatabaseHelper dataHelper;
    public final boolean showDownloads;
    public final DetailsSeriesActivity activity;
    /**
     * Maps episode id to the last reported percentage. An entry exists only while that id is in
     * the latest queue snapshot, and its presence alone marks the row as downloading.
     */
    public final HashMap downloadProgress = new HashMap();

    public EpisodesAdapter(DetailsSeriesActivity context, ArrayList episodes, String seriesId, boolean showDownloads, ChannelCallbackHandler listener) {
        this.activity = context;
        this.episodes = episodes;
        this.listener = listener;
        this.seriesId = seriesId;
        this.showDownloads = showDownloads;
        // Each adapter creates its own DatabaseHelper on the activity; binding uses it for watch
        // progress and downloaded checks.
        this.dataHelper = new DatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /**
     * Linear search by id; ids not in this list are ignored, so queue entries for other series
     * cause no redraw.
     */
    public final void notifyEpisodeChanged(String episodeId) {
        int index = -1;
        for (int i = 0; i < episodes.size(); i++) {
            if (((Episode) episodes.get(i)).id.equals(episodeId)) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            notifyItemChanged(index);
        }
    }

    /**
     * Does nothing when downloads are hidden. Example: the map holds a=40 and the list brings a=40
     * and b=10, so only b is stored and redrawn. If the next list holds just b=20, b is updated
     * and redrawn, and a is removed and redrawn so its row leaves the downloading state.
     */
    public void updateDownloads(ArrayList list) {
        if (showDownloads) {
            HashSet activeEpisodeIds = new HashSet();
            for (int i = 0; i < list.size(); i++) {
                DownloadItem download = (DownloadItem) list.get(i);
                // Null entries and items of any other type are skipped, so other downloads in the
                // same queue do not touch episode rows.
                if (download != null && "download_episode".equals(download.type)) {
                    String streamId = download.streamId;
                    activeEpisodeIds.add(streamId);
                    int progress = download.progress;
                    Integer storedProgress = (Integer) downloadProgress.get(streamId);
                    if (storedProgress == null || storedProgress.intValue() != progress) {
                        downloadProgress.put(streamId, progress);
                        notifyEpisodeChanged(streamId);
                    }
                }
            }
            // Entries are removed through the iterator, because removing from the map directly
            // while iterating its entry set throws ConcurrentModificationException.
            Iterator it = downloadProgress.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!activeEpisodeIds.contains(entry.getKey())) {
                    it.remove();
                    notifyEpisodeChanged((String) entry.getKey());
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the slot, not the episode.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflateView(parent, R.layout.row_list_episodes, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        DatabaseHelper dbHelper = dataHelper;
        Episode episode = (Episode) episodes.get(position);
        
        try {
            String coverUrl = episode.cover;
            // The fallback runs directly when the cover URL is empty or null, and is also handed,
            // with code 20, to the callback given to Picasso.
            PosterFallback fallbackTask = new PosterFallback(2, this, viewHolder);
            if (TextUtils.isEmpty(coverUrl)) {
                fallbackTask.run();
            } else {
                RequestCreator request = Picasso.get().load(coverUrl);
                // Posters are scaled to 450 by 300 and center-cropped, with the horizontal
                // placeholder shown while loading and on error.
                request.resize(450, 300);
                request.centerCrop();
                request.placeholder(R.drawable.placeholder_horizontal);
                request.error(R.drawable.placeholder_horizontal);
                request.into(viewHolder.poster, new CallbackDispatcher(fallbackTask, 20));
            }
        } catch (Exception ignored) {
        }

        String episodeName = episode.title;
        String episodeId = episode.id;

        viewHolder.episodeTitle.setText(episodeName);
        
        try {
            // Math.toIntExact throws ArithmeticException if the stored value exceeds int range;
            // the catch then hides the bar as if nothing were stored.
            long duration = dbHelper.getSeekFullDuration("epi_seek", episodeId, episode.title);
            if (duration > 0) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setProgress(Math.toIntExact(duration));
            } else {
                viewHolder.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        String ratingStr = episode.rating;
        float rating = 0.0f;
        if (!TextUtils.isEmpty(ratingStr)) {
            try {
                // Maps a 1 to 10 score onto 1 to 5 stars as (r - 1) * 4 / 9 + 1, so 10 gives 5,
                // 5.5 gives 3 and 1 gives 1. An empty or unparsable rating leaves 0 stars.
                double val = (Double.parseDouble(ratingStr) - 1.0d) * 4.0d;
                rating = (float)((val / 9.0d) + 1.0d);
            } catch (Exception e) {}
        }
        viewHolder.ratingBar.setRating(rating);
        
        try {
            viewHolder.durationText.setText(FormatUtils.formatTimeDuration(episode.duration));
        } catch (Exception e) {
            // A formatting failure shows 0 rather than leaving the text from a recycled row.
            viewHolder.durationText.setText("0");
        }

        viewHolder.episodeLayout.setOnClickListener(new EpisodeActionListener(this, viewHolder, 0));
        viewHolder.episodeLayout.setOnLongClickListener(new ItemLongClickListener(this, viewHolder, 0));

        if (!showDownloads) {
            viewHolder.downloadStatusLayout.setVisibility(View.GONE);
            viewHolder.downloadStatusText.setText("");
            viewHolder.downloadButton.setOnClickListener(null);
            viewHolder.cancelButton.setVisibility(View.GONE);
            viewHolder.cancelButton.setOnClickListener(null);
        } else {
            viewHolder.downloadStatusLayout.setVisibility(View.VISIBLE);
            // The listener is cleared first because holders are recycled; only the available state
            // sets a new one.
            viewHolder.downloadButton.setOnClickListener(null);
            boolean isDownloaded = dbHelper.isDownloaded("download_episode", episodeId, AppUtils.withDotExtension(episode.containerExtension));
            Integer progress = (Integer) downloadProgress.get(episodeId);

            // A progress entry takes priority over the downloaded flag from the database.
            if (progress != null) {
                // Clamps to 0 to 100, so a reported 105 shows 100% and -3 shows 0%.
                int safeProgress = Math.max(0, Math.min(100, progress));
                viewHolder.downloadStatusText.setText(String.format(Locale.getDefault(), "%s %d%%", activity.getString(R.string.downloading), safeProgress));
                viewHolder.downloadButton.setImageResource(R.drawable.iv_downloading);
                viewHolder.downloadButton.setEnabled(false);
                viewHolder.downloadButton.setAlpha(0.5f);
                viewHolder.cancelButton.setVisibility(View.VISIBLE);
                viewHolder.cancelButton.setAlpha(1.0f);
                viewHolder.cancelButton.setEnabled(true);
                viewHolder.cancelButton.setOnClickListener(new EpisodeActionListener(this, viewHolder, 2));
            } else if (isDownloaded) {
                viewHolder.downloadStatusText.setText(activity.getString(R.string.downloaded));
                viewHolder.downloadButton.setImageResource(R.drawable.ic_check);
                viewHolder.downloadButton.setEnabled(false);
                viewHolder.downloadButton.setAlpha(0.5f);
                viewHolder.cancelButton.setVisibility(View.GONE);
                viewHolder.cancelButton.setOnClickListener(null);
            } else {
                viewHolder.downloadStatusText.setText(activity.getString(R.string.download));
                viewHolder.downloadButton.setImageResource(R.drawable.iv_downloading);
                viewHolder.downloadButton.setEnabled(true);
                viewHolder.downloadButton.setAlpha(1.0f);
                viewHolder.downloadButton.setOnClickListener(new EpisodeActionListener(this, viewHolder, 1));
                viewHolder.cancelButton.setVisibility(View.GONE);
                viewHolder.cancelButton.setOnClickListener(null);
            }
        }
    }
}
