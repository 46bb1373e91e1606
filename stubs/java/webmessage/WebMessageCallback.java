// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (renamed webmessage.WebMessageCallback).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import app.solrovex.handler.JsReplyProxy;

public interface WebMessageCallback {
    void onPostMessage(WebView view, WebMessagePayload message, Uri sourceOrigin, boolean isMainFrame,
            JsReplyProxy replyProxy);
}
