/*
 * Keeps every navigation inside the same WebView by loading the requested URL there and returning
 * true, so the system never handles it elsewhere.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        webView.loadUrl(request.getUrl().toString());
        return true;
    }
}
