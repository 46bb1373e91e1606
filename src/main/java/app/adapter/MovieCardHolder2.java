/*
 * Holds a movie card's views (poster, title, rating text and star row), looked up once when the
 * row is created, for an adapter to bind.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class MovieCardHolder2 extends RecyclerView.ViewHolder {
    public final View card;
    public final TextView rating;
    public final ImageViewRound poster;
    public final LinearLayout starRow;
    public final TextView title;
    /**
     * No sizing is applied here, so the card keeps the dimensions set in its layout.
     */
    public MovieCardHolder2(View view) {
        super(view);
        card = view.findViewById(R.id.fd_movie_card);
        poster = view.findViewById(R.id.iv_movie);
        starRow = view.findViewById(R.id.ll_card_star);
        rating = view.findViewById(R.id.tv_movie_rating);
        title = view.findViewById(R.id.tv_movie_title);
    }
}
