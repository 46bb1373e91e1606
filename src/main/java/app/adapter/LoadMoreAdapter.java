/*
 * Shows one load-more row when visible is true and none otherwise. Callers set the public counts
 * and flags, and must notify the RecyclerView for a change to appear.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ActionHandler;

import ixtavik.solrovex.R;
import androidx.recyclerview.widget.RecyclerView;
public final class LoadMoreAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final View.OnClickListener clickListener;
    public int loadedCount;
    public int totalCount;
    public boolean visible;
    public boolean loading;

    public LoadMoreAdapter(BaseActivity activity, View.OnClickListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 1001, so onCreateViewHolder never needs to check viewType.
        return 1001;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_load_more, parent, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;

        // Dims the button to 0.6 alpha while loading, but the click listener is still attached in
        // both states.
        float alpha = this.loading ? 0.6F : 1.0F;
        loadMoreViewHolder.loadMoreButton.setAlpha(alpha);

        loadMoreViewHolder.loadMoreButton.setOnClickListener(new ActionHandler(this, 19));

        // The count text comes from load_more_count; for example, 40 of 120 loaded passes 40 and
        // 120 as its arguments.
        loadMoreViewHolder.countView.setText(
                loadMoreViewHolder.itemView
                        .getContext()
                        .getString(R.string.load_more_count, this.loadedCount, this.totalCount)
        );
    }
}
