package app.listeners;

import ixtavik.solrovex.activity.ExoPlayerActivity;

import listeners.EpisodeListener;

/**
 * Listener of the movie player's episode list: an episode row (ClickDispatcher 15) plays that
 * episode in this player.
 */
public final class PlayerTrackListener implements EpisodeListener {
    /**
     * The player that receives the chosen episode; fixed for this listener's lifetime.
     */
    public final ExoPlayerActivity activity;

    public PlayerTrackListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
