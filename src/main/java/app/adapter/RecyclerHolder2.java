/*
 * Wraps a row containing a nested RecyclerView, which is left null here for the creating code to
 * assign.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder2 extends RecyclerView.ViewHolder {
    public RecyclerView recycler;
    public RecyclerHolder2(View view) {
        super(view);
    }
}
