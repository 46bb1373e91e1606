/*
 * Checks under Robolectric that UrlOverrideWebViewClient handles a main-frame link itself:
 * shouldOverrideUrlLoading returns true, and the same WebView loads the URL.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlOverrideWebViewClientTest {

    @Test
    public void linkOpensInTheSameWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // A hand-built request stands for a user tap on a link: main frame, gesture, GET, no
        // redirect and no headers.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("http://127.0.0.1/page.html"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        assertTrue(new UrlOverrideWebViewClient().shouldOverrideUrlLoading(webView, request));
        // Robolectric's WebView shadow records the last loaded URL, so this shows the link was
        // loaded into this view.
        assertEquals("http://127.0.0.1/page.html", shadowOf(webView).getLastLoadedUrl());
    }
}
