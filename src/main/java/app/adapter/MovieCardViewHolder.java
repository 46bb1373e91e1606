/*
 * Caches a movie card's views and sets both the poster image and the card frame to the width and
 * height the caller passes, so every card built with the same values has the same size.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

public final class MovieCardViewHolder extends RecyclerView.ViewHolder {
    public final View cardFrame;
    public final ImageViewRound movieImage;
    public final TextView titleText;
    public final TextView ratingText;
    public final LinearLayout starLayout;

    public MovieCardViewHolder(View itemView, int itemWidth, int itemHeight) {
        super(itemView);
        this.starLayout = itemView.findViewById(R.id.ll_card_star);
        this.cardFrame = itemView.findViewById(R.id.fd_movie_card);
        this.movieImage = itemView.findViewById(R.id.iv_movie);
        // One LayoutParams instance is given to both views so they get identical dimensions;
        // CENTER_CROP fills that box without stretching the image.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        this.movieImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.movieImage.setLayoutParams(params);
        this.cardFrame.setLayoutParams(params);
        this.ratingText = itemView.findViewById(R.id.tv_movie_rating);
        this.titleText = itemView.findViewById(R.id.tv_movie_title);
    }
}
