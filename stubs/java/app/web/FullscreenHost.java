// Stand-in for android-youtube-player's WebViewYouTubePlayer (renamed app.web.FullscreenHost): the
// player's WebView, which hands full-screen requests to its listener.
package app.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public final class FullscreenHost extends WebView {

    public FullscreenListener fullscreenListener = new FullscreenListener() {
        @Override
        public void enterFullscreen(View fullscreenView, Object exitFullscreen) {
        }

        @Override
        public void exitFullscreen() {
        }
    };

    public FullscreenHost(Context context) {
        super(context);
    }

    public interface FullscreenListener {
        void enterFullscreen(View fullscreenView, Object exitFullscreen);

        void exitFullscreen();
    }
}
