/*
 * Row holder whose recyclerView starts null and must be assigned by its creator.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedRecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public NestedRecyclerHolder(View v) {
        super(v);
    }
}
