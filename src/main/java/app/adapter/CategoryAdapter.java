/*
 * Lists categories in a RecyclerView and highlights one selected row. Each row has a TV title and
 * a mobile title, and only the one matching DeviceUtils.isTvBox is visible. Each title gets a
 * DnsClickListener carrying its position and category. Callers move the highlight through
 * setSelectedPosition or selectById, and both of them rebind every row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.nemosofts.utils.DeviceUtils;

import ixtavik.solrovex.R;

import app.listeners2.CommonHelpers;
import app.model.Category;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Keeps the list given to the constructor. items starts as the same list, but items is the one
     * counted and bound, and it is non-final so it can be replaced.
     */
    public final List allItems;
    public final PositionCallback listener;
    public final Boolean tvBox;

    public List items;
    public AdapterFilter filter;
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    public int selectedPosition = -1;
    /**
     * When true on a TV box, binding the selected row also moves focus to its TV title.
     */
    public Boolean autoFocus = true;
    public CategoryAdapter(@NonNull Context context, List items, @Nullable PositionCallback listener) {
        this.context = context;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
        this.tvBox = DeviceUtils.isTvBox(context);
    }

    /**
     * Created on the first call and reused afterwards, so every caller shares one AdapterFilter.
     */
    public Filter getFilter() {
        if (filter == null) {
           filter = new AdapterFilter(this, 1);
        }
        return filter;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Picks the first row whose Category id equals the given string. If none matches,
     * selectedPosition keeps its old value, and all rows are rebound either way.
     */
    public void selectById(String aLong) {
        for (int i = 0; i < items.size(); i++) {
            if (aLong.equals(((Category)items.get(i)).id)) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        Category category = (Category) items.get(position);
        String title = category.name;

        categoryHolder.tvTitle.setVisibility(Boolean.TRUE.equals(tvBox) ? View.VISIBLE : View.GONE);
        categoryHolder.mobileTitle.setVisibility(Boolean.TRUE.equals(tvBox) ? View.GONE : View.VISIBLE);

        // An empty category name is shown as "Uncategorized" on both titles.
        categoryHolder.tvTitle.setText(title.isEmpty() ? "Uncategorized" : title);
        categoryHolder.tvTitle.setOnClickListener(new DnsClickListener(this, position, category, 0));

        categoryHolder.mobileTitle.setText(title.isEmpty() ? "Uncategorized" : title);
        categoryHolder.mobileTitle.setOnClickListener(new DnsClickListener(this, position, category, 1));

        // Both branches set both colors and both indicators, because a recycled holder may still
        // show the previous row's highlight.
        if (selectedPosition == position) {
            categoryHolder.mobileTitle.setTextColor(context.getColor(R.color.color_select));
            categoryHolder.tvTitle.setTextColor(context.getColor(R.color.color_select));
            if (Boolean.TRUE.equals(tvBox)) {
                if (Boolean.TRUE.equals(autoFocus)) {
                    categoryHolder.tvTitle.requestFocus();
                }
                categoryHolder.mobileView.setVisibility(View.GONE);
                categoryHolder.tvView.setVisibility(View.VISIBLE);
            } else {
                categoryHolder.mobileView.setVisibility(View.VISIBLE);
                categoryHolder.tvView.setVisibility(View.GONE);
            }
        } else {
            categoryHolder.mobileTitle.setTextColor(context.getColor(R.color.white));
            categoryHolder.mobileView.setVisibility(View.GONE);
            categoryHolder.tvTitle.setTextColor(context.getColor(R.color.white));
            categoryHolder.tvView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelpers.inflateView(parent, R.layout.row_category, parent, false);
        return new CategoryHolder(view);
    }
}
