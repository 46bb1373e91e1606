package app.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.nemosofts.material.ImageViewRound;

import e5.g1_2;

/**
 * Holder whose fields are assigned from outside; the constructor binds no views.
 */
public final class CardViewHolder extends g1_2 {
    public RelativeLayout container;
    public ImageViewRound posterImage;

    public CardViewHolder(View view) {
        super(view);
    }
}
