package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemViewHolder;

/**
 * recyclerView starts null and must be assigned after construction.
 */
public final class NestedRecyclerHolder extends ItemViewHolder {
    public RecyclerView recyclerView;

    public NestedRecyclerHolder(View v) {
        super(v);
    }
}
