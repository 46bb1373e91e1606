// Stand-in for android-youtube-player's YouTubePlayer interface (renamed
// youtubeplayer.PlaybackController; also imported as app.playback.PlaybackController).
package youtubeplayer;

/**
 * Declares no methods, unlike the library's YouTubePlayer, which has loadVideo, cueVideo, play,
 * pause and seekTo.
 */
public interface PlaybackController {
}
