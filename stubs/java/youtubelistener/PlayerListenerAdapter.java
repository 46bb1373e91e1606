// Stand-in for android-youtube-player's AbstractYouTubePlayerListener (renamed
// youtubelistener.PlayerListenerAdapter): every event does nothing unless overridden.
package youtubelistener;

import app.playback.PlaybackState;

import youtubeplayer.PlaybackController;

/**
 * Only these two events exist here. The library's listener also has error, current-second,
 * duration, quality, rate and video-id callbacks.
 */
public abstract class PlayerListenerAdapter {

    public void onPlayerReady(PlaybackController youTubePlayer) {
    }

    public void onStateChange(PlaybackController youTubePlayer, PlaybackState state) {
    }
}
