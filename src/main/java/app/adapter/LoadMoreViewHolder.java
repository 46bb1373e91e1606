/*
 * Caches the load-more button and count text of a row_load_more row. LoadMoreAdapter sets the
 * button's alpha and click listener and the count text on each bind.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {

    public final TextView countView;
    public final TextView loadMoreButton;

    public LoadMoreViewHolder(View itemView) {
        super(itemView);

        loadMoreButton = itemView.findViewById(R.id.btn_load_more);
        countView = itemView.findViewById(R.id.tv_load_more_count);
    }
}
