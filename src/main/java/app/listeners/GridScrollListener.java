/*
 * Drives endless scrolling of a grid for one of three hosts: the filter screen (mode 0), the
 * filter playlist screen (mode 1) or the live channel fragment (any other mode). On each scroll it
 * compares the item total read from the layout manager with the total seen last time. The loading
 * flag blocks new requests until that total grows or drops to zero, and then a next-page task is
 * posted to the main looper. Before posting, the host's own busy flag, isRefreshing or loading, is
 * set, so a second request is not queued while one is running.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.activity.FilterActivity;
import ixtavik.solrovex.activity.FilterPlaylistActivity;

import app.listeners3.DelayedTask;
import app.live.LiveChannelFragment;
public final class GridScrollListener extends RecyclerView.OnScrollListener {

    public final int mode;
    public final Object host;
    /**
     * Counts triggers; it rises on each one even when the host declines the request.
     */
    public int page = 0;
    /**
     * The item total recorded when loading last cleared; a total above it means the previous page
     * has arrived.
     */
    public int previousTotal = 0;
    /**
     * Starts true, so the first scroll only records the current total; with 20 items, loading
     * clears and previousTotal becomes 20.
     */
    public boolean loading = true;
    public final GridLayoutManager layoutManager;
    public final int threshold;

    public GridScrollListener(Object host, GridLayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.host = host;
        this.layoutManager = layoutManager;
        this.threshold = layoutManager.F;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int totalItemCount = layoutManager.B();
        int firstVisibleItem = layoutManager.M0();

        // A total of zero also clears loading, so a list that has been emptied can request again.
        if (loading && (totalItemCount > previousTotal || totalItemCount == 0)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // The next page is requested once the items not yet shown fall within threshold of the
        // first visible item, and only while loading is false.
        if (!loading && ((totalItemCount - recyclerView.getChildCount()) <= (threshold + firstVisibleItem))) {
            // Example: with threshold 4, 20 items and 8 attached children, 20 - 8 <= 4 +
            // firstVisibleItem holds once the first visible item reaches 8.
            page++;
            switch (mode) {
                case 0:
                    FilterActivity filterActivity = (FilterActivity) host;
                    // Only filterType 0 pages, and only while nothing is selected and no refresh
                    // is running.
                    if (filterActivity.filterType == 0 && Boolean.FALSE.equals(filterActivity.hasSelection) && Boolean.FALSE.equals(filterActivity.isRefreshing)) {
                        filterActivity.isRefreshing = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 1), 0L);
                    }
                    break;
                case 1:
                    if (Boolean.FALSE.equals(((FilterPlaylistActivity) host).hasSelection) && Boolean.FALSE.equals(((FilterPlaylistActivity) host).isRefreshing)) {
                        ((FilterPlaylistActivity) host).isRefreshing = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new ActivityActionTask(this, 2), 0L);
                    }
                    break;
                default:
                    LiveChannelFragment liveChannelFragment = (LiveChannelFragment) host;
                    // A detached fragment, or isPage other than 0, skips the request, but loading
                    // is still set back to true below.
                    if (liveChannelFragment.getActivity() == null || liveChannelFragment.isPage != 0) {
                        break;
                    }
                    if (Boolean.FALSE.equals(liveChannelFragment.reachedEnd) && Boolean.FALSE.equals(liveChannelFragment.loading)) {
                        liveChannelFragment.loading = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this,5), 0L);
                    }
                    break;
            }
            // loading is set whether or not a request was posted, so the next trigger waits until
            // the item total grows past previousTotal.
            loading = true;
        }
    }
}
