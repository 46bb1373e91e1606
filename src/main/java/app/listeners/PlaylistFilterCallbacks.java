package app.listeners;

import app.adapter.PositionCallback;
import app.listeners3.CancelListener;
import app.listeners3.OrderListener;
import ixtavik.solrovex.activity.FilterPlaylistActivity;

/**
 * Callbacks of the playlist filter screen: kind 1 the sort order changed (reload the chosen
 * playlist), 3 a playlist was picked in the category list, 4 the adult password was accepted for
 * the first playlist (load it).
 */
public final class PlaylistFilterCallbacks implements PositionCallback, CancelListener, OrderListener {
    public final FilterPlaylistActivity activity;
    /**
     * Every callback below acts the same whatever kind holds.
     */
    public final int kind;

    public PlaylistFilterCallbacks(FilterPlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The picked position becomes the chosen playlist and is loaded at once.
     */
    @Override
    public void onSelected(int position) {
        activity.selectPlaylist(position);
    }

    /**
     * Cancelling reloads the whole playlist list rather than selecting any one playlist.
     */
    @Override
    public void onCancel() {
        activity.loadPlaylists();
    }

    /**
     * A new order reapplies the current selection, so the same playlist reloads in that order.
     */
    @Override
    public void onOrderChanged() {
        activity.selectPlaylist(activity.selectedIndex);
    }
}
