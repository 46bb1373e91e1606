/*
 * Supplies WebChromeClient behaviour chosen by kind. Kind 0 treats the held view as a ProgressBar
 * that tracks page loading. Kind 1 treats it as a FullscreenHost whose fullscreenListener is told
 * when the page shows or hides a custom view, and it also supplies a fallback video poster. For
 * other kinds, and for each callback a kind does not handle, the WebChromeClient default runs.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.o0_2;

import app.web.FullscreenHost;

public final class CustomWebChromeClient extends WebChromeClient {

    public final int kind;
    /**
     * Holds a ProgressBar for kind 0 and a FullscreenHost for kind 1; the casts below throw
     * ClassCastException if the object does not match the kind.
     */
    public final View view;

    public CustomWebChromeClient(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (kind) {
            default:
                super.onProgressChanged(webView, i);
                return;
            case 0:
                ProgressBar progressBar = (ProgressBar) view;
                progressBar.setProgress(i);
                // The bar hides only at exactly 100 and shows again for any lower value, so a new
                // load after completion makes it reappear.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
        }
    }

    @Override
    public void onHideCustomView() {
        switch (kind) {
            default:
                super.onHideCustomView();
                return;
            case 1:
                super.onHideCustomView();
                ((FullscreenHost) view).fullscreenListener.exitFullscreen();
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        switch (kind) {
            default:
                return super.getDefaultVideoPoster();
            case 1:
                Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
                // When the platform gives no poster, a 1x1 RGB_565 bitmap is returned instead, so
                // kind 1 never returns null.
                if (defaultVideoPoster == null) {
                    defaultVideoPoster = Bitmap
                            .createBitmap(1, 1, Bitmap.Config.RGB_565);
                    defaultVideoPoster.getClass();
                }
                return defaultVideoPoster;
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        switch (kind) {
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
            case 1:
                view.getClass();
                customViewCallback.getClass();
                super.onShowCustomView(view, customViewCallback);
                ((FullscreenHost) this.view).fullscreenListener.enterFullscreen(view, new o0_2(customViewCallback, 6));
        }
    }
}
