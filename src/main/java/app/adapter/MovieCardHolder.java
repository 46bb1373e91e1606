/*
 * Caches the views of one movie card, looked up by id once, so MovieAdapter can size them, fill
 * them and attach listeners on each bind without searching the row again.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class MovieCardHolder extends RecyclerView.ViewHolder {
    public final View cardView;
    public final ImageViewRound posterView;
    public final TextView ratingView;
    public final TextView titleView;

    /**
     * The row must contain all four ids, or the matching fields are null.
     */
    public MovieCardHolder(View v) {
        super(v);
        this.cardView = v.findViewById(R.id.fd_movie_card);
        this.posterView = (ImageViewRound) v.findViewById(R.id.iv_movie);
        this.ratingView = (TextView) v.findViewById(R.id.tv_movie_rating);
        this.titleView = (TextView) v.findViewById(R.id.tv_movie_title);
    }
}
