// Stand-in for android-youtube-player's YouTubePlayerImpl (renamed youtubeweb.WebPlayerController;
// also imported as app.webplayer.PlayerController): YouTube can't be had here, so calls into the
// player page are recorded and no video plays.
package youtubeweb;

import android.webkit.WebView;

import youtubelistener.PlayerListenerAdapter;

import youtubeplayer.PlaybackController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class WebPlayerController implements PlaybackController {

    public final WebView target;
    public final Set<PlayerListenerAdapter> listeners = new LinkedHashSet<>();
    public final List<String> calls = new ArrayList<>();

    public WebPlayerController(WebView target) {
        this.target = target;
    }

    public boolean addListener(PlayerListenerAdapter listener) {
        return listeners.add(listener);
    }

    /**
     * Unlike the library, this only records the call text and never runs it in the page, and the
     * webView argument is ignored.
     */
    public void callFunction(WebView webView, String function, Object... args) {
        StringBuilder call = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ",").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }
}
