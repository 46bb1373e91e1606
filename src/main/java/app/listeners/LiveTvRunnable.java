/*
 * Runnable steps for LiveTvActivity chosen by an action code: 0 resets paging and refreshes the
 * loading state, 1 reloads the channels, and any other value loads the category list.
 */
package app.listeners;

import app.content.loader.CategoryListLoader;
import ixtavik.solrovex.activity.LiveTvActivity;

public final class LiveTvRunnable implements Runnable {
    public final int action;
    public final LiveTvActivity activity;

    public LiveTvRunnable(LiveTvActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LiveTvActivity activity = this.activity;
        switch (action) {
            // The paging fields are reset to page 1 before countMatches and checkAndPlay run, so
            // those calls see the reset state.
            case 0:
                activity.endReached = false;
                activity.adapterReady = false;
                activity.isLoading = false;
                activity.page = 1;
                activity.countMatches();
                activity.updateLoadingState(false);
                activity.checkAndPlay();
                break;
            case 1:
                activity.loadChannels();
                break;
            default:
                // The loader mode is 4 for the "playlist" page type and 1 otherwise, and its
                // result comes back through LiveTvLoadCallback with action 0.
                new CategoryListLoader(activity, activity.pageType.equals("playlist") ? 4 : 1, new LiveTvLoadCallback(activity, 0)).execute();
                break;
        }
    }
}
