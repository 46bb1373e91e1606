/*
 * Caches the round icon and the card of one radio tile, found by id once, so RadioAdapter can size
 * both and load the icon on every bind.
 */
package app.adapter;

import android.view.View;

import androidx.nemosofts.material.ImageViewRound;

import ixtavik.solrovex.R;

import androidx.recyclerview.widget.RecyclerView;
public final class RadioHolder extends RecyclerView.ViewHolder {
    public final ImageViewRound posterView;
    public final View cardView;

    public RadioHolder(View v) {
        super(v);
        this.posterView = (ImageViewRound) v.findViewById(R.id.iv_radio_list);
        this.cardView = v.findViewById(R.id.fd_radio_card);
    }
}
