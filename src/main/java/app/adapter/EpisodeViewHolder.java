/*
 * Finds, once per inflated episode row, the views that EpisodesAdapter fills: poster, title,
 * rating, duration, watch progress, and the download status area with its download and cancel
 * buttons. Holding them avoids repeated lookups when rows are recycled and bound again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView episodeTitle;
    public final TextView durationText;
    public final RatingBar ratingBar;
    public final RelativeLayout episodeLayout;
    public final ProgressBar progressBar;
    public final LinearLayout downloadStatusLayout;
    public final TextView downloadStatusText;
    public final ImageView downloadButton;
    /**
     * Shown only while the episode has an entry in the adapter's progress map.
     */
    public final ImageView cancelButton;

    public EpisodeViewHolder(View itemView) {
        super(itemView);
        this.poster = itemView.findViewById(R.id.iv_episodes);
        this.episodeTitle = itemView.findViewById(R.id.tv_episodes);
        this.ratingBar = itemView.findViewById(R.id.rb_episodes_list);
        this.durationText = itemView.findViewById(R.id.tv_duration);
        this.episodeLayout = itemView.findViewById(R.id.rl_episodes);
        // Shows saved playback progress; the adapter hides it when nothing above zero is stored.
        this.progressBar = itemView.findViewById(R.id.pr_episodes);
        this.downloadStatusLayout = itemView.findViewById(R.id.ll_download_status);
        this.downloadStatusText = itemView.findViewById(R.id.tv_download_status);
        this.downloadButton = itemView.findViewById(R.id.iv_episode_download);
        this.cancelButton = itemView.findViewById(R.id.iv_episode_cancel);
    }
}
