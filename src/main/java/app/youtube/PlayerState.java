package app.youtube;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.playback.PlaybackState;
import youtubelistener.PlayerListenerAdapter;
import youtubeplayer.PlaybackController;

/**
 * Controller of the trailer screen's own player UI: keeps the player and the last playback state
 * (read by the play / pause button), and shows the UI once the player is ready.
 */
public class PlayerState extends PlayerListenerAdapter {

    /** Last state reported by the player. */
    public static final class Tracker {
        /**
         * Stays UNKNOWN until the first state change, so the button can see UNKNOWN before
         * playback starts.
         */
        public PlaybackState state = PlaybackState.UNKNOWN;
    }

    public final View playerUi;
    public final PlaybackController controller;
    public final YouTubePlayerView playerView;
    public final Tracker tracker = new Tracker();

    public PlayerState(View playerUi, PlaybackController controller, YouTubePlayerView playerView) {
        this.playerUi = playerUi;
        this.controller = controller;
        this.playerView = playerView;
    }

    @Override
    public void onPlayerReady(PlaybackController youTubePlayer) {
        // Only ever set to visible here, so the UI appears once the player reports ready and stays
        // shown.
        playerUi.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStateChange(PlaybackController youTubePlayer, PlaybackState state) {
        // Only stored; the play / pause button reads it later through tracker.
        tracker.state = state;
    }
}
