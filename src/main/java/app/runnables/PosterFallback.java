package app.runnables;

import android.text.TextUtils;

import app.adapter.EpisodeViewHolder;
import app.adapter.EpisodesAdapter;
import com.squareup.picasso.Picasso;
import ixtavik.solrovex.R;

/**
 * Kind 2: an episode without a cover of its own, or whose cover failed to load, shows the
 * series cover (the adapter's third argument), else the placeholder.
 */
public final class PosterFallback implements Runnable {
    public final int kind;
    public final EpisodesAdapter adapter;
    public final EpisodeViewHolder holder;

    public PosterFallback(int kind, EpisodesAdapter adapter, EpisodeViewHolder holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // This field is read here as the series cover URL and loaded as an image.
        String cover = adapter.seriesId;
        // A null or empty cover skips Picasso and shows the placeholder directly.
        if (TextUtils.isEmpty(cover)) {
            holder.poster.setImageResource(R.drawable.placeholder_horizontal);
            return;
        }
        // Placeholder and error are the same image, so a failed series cover also ends on the
        // placeholder.
        Picasso.get().load(cover)
                .placeholder(R.drawable.placeholder_horizontal)
                .error(R.drawable.placeholder_horizontal)
                .into(holder.poster, null);
    }
}
