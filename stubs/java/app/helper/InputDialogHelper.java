// Stand-in for android-youtube-player's YouTubePlayerUtils (renamed app.helper.InputDialogHelper).
package app.helper;

import youtubeweb.WebPlayerController;

public final class InputDialogHelper {

    private InputDialogHelper() {
    }

    // Loads (autoplay) or cues the video at startSeconds.
    public static void loadVideo(WebPlayerController player, boolean autoplay, String videoId, float startSeconds) {
        player.callFunction(player.target, autoplay ? "loadVideo" : "cueVideo", "'" + videoId + "'", startSeconds);
    }
}
