/*
 * Looks up the parts of a live channel card and resizes the poster and the card once, when the
 * holder is created.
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
// Square live channel card sized to the given column width.

public final class LiveCardHolder extends RecyclerView.ViewHolder {
    public final View card;
    public final ImageViewRound poster;
    public final TextView title;
    public final LinearLayout starRow;

    public LiveCardHolder(View view, int columnWidth) {
        super(view);
        card = view.findViewById(R.id.fd_movie_card);
        poster = view.findViewById(R.id.iv_movie);
        title = view.findViewById(R.id.tv_movie_title);
        starRow = view.findViewById(R.id.ll_card_star);
        // Sizing happens only here, so a changed column width reaches newly created holders only,
        // not ones that already exist.
        setLayoutParams(columnWidth);
    }

    private void setLayoutParams(int columnWidth) {
        // Width and height are both columnWidth, so 150 gives a 150 by 150 square. CENTER_CROP
        // fills that square without distortion by trimming whatever overflows.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(columnWidth, columnWidth);
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        poster.setLayoutParams(params);
        card.setLayoutParams(params);
    }
}
