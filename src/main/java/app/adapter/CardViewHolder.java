/*
 * Holds a card's container and rounded poster view; the constructor assigns neither field, so both
 * stay null until other code sets them.
 */
package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.nemosofts.material.ImageViewRound;

import androidx.recyclerview.widget.RecyclerView;
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageViewRound posterImage;

    public CardViewHolder(View view) {
        super(view);
    }
}
