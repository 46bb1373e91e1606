/*
 * Scroll listener that pages in more items for the live player's list: on each scroll callback it
 * checks the activity's loading flags and calls loadNextPage once the value from M0 comes close to
 * the adapter's item count.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import app.adapter.MultiTypeListAdapter;

import java.util.List;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final MultiTypeListAdapter holder;
    public final ExoPlayerLiveActivity activity;

    public InfiniteScrollListener(
            ExoPlayerLiveActivity exoPlayerLiveActivity,
            LinearLayoutManager linearLayoutManager,
            MultiTypeListAdapter multiTypeListAdapter) {
        this.activity = exoPlayerLiveActivity;
        this.layoutManager = linearLayoutManager;
        this.holder = multiTypeListAdapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        ExoPlayerLiveActivity activity = this.activity;
        // load the next page once the list is within five items of its end
        if (activity.canLoadMore && !activity.isLoading && !activity.endReached
                && this.layoutManager.M0() >= ((List) holder.items).size() - 5) {
            activity.loadNextPage(null);
        }
    }
}
