/*
 * RecyclerView adapter that inflates one catch-up category row for each Category in items. Each
 * row shows the category name and, when the adapter was built with showFolderIcon, a folder
 * drawable. Each row's click listener is a ClickDispatcher built with code 9, the adapter and the
 * row's item.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

import app.listeners2.CommonHelpers;
import app.listeners.ClickDispatcher;
import app.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CatchUpCategoryAdapter extends RecyclerView.Adapter {

    public final boolean showFolderIcon;
    /**
     * Starts as the same list object as items, because the constructor assigns one reference to
     * both fields.
     */
    public final List visibleItems;
    public final PositionCallback onItemClick;
    public AdapterFilter callback;
    public List items;

    public CatchUpCategoryAdapter(boolean showFolderIcon, ArrayList items, PositionCallback onItemClick) {
        this.showFolderIcon = showFolderIcon;
        this.items = items;
        this.visibleItems = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // The row count follows items, so assigning a different list to items changes how many
        // rows are shown.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflateView(parent, R.layout.row_cat_catch_up, parent, false);
        return new CatchUpCategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CatchUpCategoryViewHolder viewHolder = (CatchUpCategoryViewHolder) holder;
        Category item = (Category) items.get(position);
        
        viewHolder.title.setText(item.name);
        // The flag is fixed for the adapter's lifetime, so every row gets the folder drawable or
        // none is touched and the icon stays as inflated.
        if (showFolderIcon) {
            viewHolder.icon.setImageResource(R.drawable.ic_folders);
        }
        
        viewHolder.row.setOnClickListener(new ClickDispatcher(9, this, item));
    }
}
