package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemViewHolder;

/**
 * recyclerView is not bound here; the creator must set it.
 */
public final class RecyclerHolder extends ItemViewHolder {
    public RecyclerView recyclerView;

    public RecyclerHolder(View v) {
        super(v);
    }
}
