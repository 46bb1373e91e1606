/*
 * Caches the views of a banner card, found by id once, so HomeMenuAdapter can size the card, fill
 * two round images from one URL and show or hide the rating block on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class MovieBannerHolder extends RecyclerView.ViewHolder {
    public final View cardView;
    public final ImageViewRound posterView;
    public final ImageViewRound coverView;
    public final TextView titleView;
    public final LinearLayout starLayout;
    public final TextView ratingView;

    public MovieBannerHolder(View v) {
        super(v);
        // Kept as a plain View; the adapter shown only sets its size and its click listener.
        this.cardView = v.findViewById(R.id.fd_movie_card);
        this.posterView = (ImageViewRound) v.findViewById(R.id.iv_movie);
        this.coverView = (ImageViewRound) v.findViewById(R.id.iv_home_post);
        this.titleView = (TextView) v.findViewById(R.id.tv_movie_title);
        this.starLayout = (LinearLayout) v.findViewById(R.id.ll_card_star);
        this.ratingView = (TextView) v.findViewById(R.id.tv_movie_rating);
    }
}
