// Stand-in for android-youtube-player's LegacyYouTubePlayerView (renamed player.PlayerContainer):
// a FrameLayout holding the player WebView; initialize() reports the player ready to the listener
// on the main looper. No video is loaded.
package player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import android.widget.FrameLayout;

import app.web.FullscreenHost;

import youtubelistener.PlayerListenerAdapter;

import youtubeweb.WebPlayerController;

public final class PlayerContainer extends FrameLayout {

    public final FullscreenHost webView;
    public WebPlayerController player;

    public PlayerContainer(Context context) {
        super(context);
        webView = new FullscreenHost(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * handleNetworkEvents is ignored; the library's view then registers a network receiver.
     */
    public void initialize(PlayerListenerAdapter listener, boolean handleNetworkEvents, Object playerOptions, String videoId) {
        player = new WebPlayerController(webView);
        player.addListener(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPlayerReady(player));
    }
}
