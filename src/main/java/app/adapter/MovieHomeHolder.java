/*
 * Mirrors MovieBannerHolder with the same view ids, giving HomeMenuAdapter a separate holder class
 * so that its series branch casts to a distinct type.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class MovieHomeHolder extends RecyclerView.ViewHolder {
    public final View cardView;
    public final ImageViewRound posterView;
    public final ImageViewRound coverView;
    public final TextView titleView;
    public final LinearLayout starLayout;
    public final TextView ratingView;

    /**
     * Looks up the same row_list_movie_banner ids as the movie banner holder, so both holders fit
     * the layout inflated in modes 0 and 1.
     */
    public MovieHomeHolder(View v) {
        super(v);
        this.cardView = v.findViewById(R.id.fd_movie_card);
        this.posterView = (ImageViewRound) v.findViewById(R.id.iv_movie);
        this.coverView = (ImageViewRound) v.findViewById(R.id.iv_home_post);
        this.titleView = (TextView) v.findViewById(R.id.tv_movie_title);
        this.starLayout = (LinearLayout) v.findViewById(R.id.ll_card_star);
        this.ratingView = (TextView) v.findViewById(R.id.tv_movie_rating);
    }
}
