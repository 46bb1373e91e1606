// Stand-in for android-youtube-player's PlayerConstants.PlayerState (renamed app.playback.PlaybackState).
package app.playback;

public enum PlaybackState {
    UNKNOWN,
    PLAYING
}
