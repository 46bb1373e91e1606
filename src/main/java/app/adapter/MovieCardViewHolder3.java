/*
 * Holds the views of one movie card and sizes it at construction: the poster and the card share
 * one layout size given by the caller, while rating, title and star container are only looked up.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class MovieCardViewHolder3 extends RecyclerView.ViewHolder {
    public final TextView rating;
    public final TextView title;
    public final ImageViewRound poster;
    public final LinearLayout starContainer;
    public final View card;

    public MovieCardViewHolder3(View view, int i, int i2) {
        super(view);
        this.card = view.findViewById(R.id.fd_movie_card);
        this.poster = (ImageViewRound) view.findViewById(R.id.iv_movie);
        // i is the width and i2 the height, in RelativeLayout.LayoutParams order; the same params
        // go to poster and card, so both end up the same size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, i2);
        this.poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.poster.setLayoutParams(layoutParams);
        this.card.setLayoutParams(layoutParams);
        this.starContainer = (LinearLayout) view.findViewById(R.id.ll_card_star);
        this.rating = (TextView) view.findViewById(R.id.tv_movie_rating);
        this.title = (TextView) view.findViewById(R.id.tv_movie_title);
    }
}
