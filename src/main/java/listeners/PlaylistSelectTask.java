package listeners;

import android.view.View;

import ixtavik.solrovex.activity.FilterPlaylistActivity;

/**
 * Posted when a playlist group is picked (kind 0): the channel list starts again from page one of
 * that group, with the paging flags cleared (the pick set hasSelection to drop a late page of the
 * previous group) but isRefreshing set until that page arrives, so scrolling starts no second load.
 */
public final class PlaylistSelectTask implements Runnable {
    public final FilterPlaylistActivity activity;
    public final int position;
    public final int kind;

    public PlaylistSelectTask(FilterPlaylistActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.items.clear();
        // The adapter is told right after the clear so it binds no rows of the previous group.
        if (activity.channelAdapter != null) {
            activity.channelAdapter.notifyDataSetChanged();
        }
        activity.pageNumber = 1;
        activity.hasSelection = Boolean.FALSE;
        activity.isBusy = Boolean.FALSE;
        activity.isRefreshing = Boolean.TRUE;
        activity.progressBar.setVisibility(View.VISIBLE);
        // Runs last, after the list and the paging flags are reset for page one.
        activity.loadPlaylists();
    }
}
