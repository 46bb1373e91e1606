package listeners;

import app.content.loader.CategoryListLoader;
import app.listeners.CallbackDispatcher;
import ixtavik.solrovex.activity.FilterPlaylistActivity;

/**
 * First load of the playlist filter screen (kind 0): reads the playlist's live groups; the result
 * goes to CallbackDispatcher kind 2, which lists them and loads the first.
 */
public final class PlaylistLoadTask implements Runnable {
    public final FilterPlaylistActivity activity;
    public final int kind;

    public PlaylistLoadTask(FilterPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The groups reach the screen only through CallbackDispatcher kind 2; this runnable does
        // nothing with the result.
        new CategoryListLoader(activity, 4, new CallbackDispatcher(activity, 2)).execute();
    }
}
