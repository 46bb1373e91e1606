package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.nemosofts.b_2;
import androidx.nemosofts.material.a0_2;

import ixtavik.solrovex.R;
import e5.g1_2;
import e5.i0_2;

/**
 * Footer adapter that shows zero or one load-more row; callers must notify changes after toggling
 * visible or loading.
 */
public final class LoadMoreAdapter extends i0_2 {
    public final LayoutInflater inflater;
    public final View.OnClickListener clickListener;
    public int loadedCount;
    public int totalCount;
    public boolean visible;
    public boolean loading;

    public LoadMoreAdapter(b_2 activity, View.OnClickListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed, distinct view type keeps this footer from sharing a recycled pool with content
        // rows.
        return 1001;
    }

    @Override
    public g1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_load_more, parent, false);
        return new LoadMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(g1_2 holder, int i) {
        LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;

        // Dims the button while loading as a visual cue; the button stays clickable.
        float alpha = this.loading ? 0.6F : 1.0F;
        loadMoreViewHolder.loadMoreButton.setAlpha(alpha);

        loadMoreViewHolder.loadMoreButton.setOnClickListener(new a0_2(this, 19));

        // The label shows the loaded and total counts, for example loaded 40 and total 120.
        loadMoreViewHolder.countView.setText(
                loadMoreViewHolder.a_4
                        .getContext()
                        .getString(R.string.load_more_count, this.loadedCount, this.totalCount)
        );
    }
}
