/*
 * Caches the views of one row_list_movie card for mode 1 of MovieAdapter2: the clickable card
 * frame, the rounded poster, the star row, the rating text and the title. The lookups happen once
 * here, and the adapter resizes the card and poster on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class MovieCardViewHolder2 extends RecyclerView.ViewHolder {

    public final View cardView;
    public final TextView ratingView;
    public final LinearLayout starContainer;
    public final TextView titleView;
    public final ImageViewRound posterImage;

    public MovieCardViewHolder2(View itemView) {
        super(itemView);

        cardView = itemView.findViewById(R.id.fd_movie_card);
        posterImage = itemView.findViewById(R.id.iv_movie);
        starContainer = itemView.findViewById(R.id.ll_card_star);
        ratingView = itemView.findViewById(R.id.tv_movie_rating);
        titleView = itemView.findViewById(R.id.tv_movie_title);
    }
}
