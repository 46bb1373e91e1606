package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.listeners3.AppDialogs;

import ixtavik.solrovex.activity.WebActivity;

/**
 * Back-press callback shared by the activities; kind is the screen. Sign-in, playlist and home
 * screens ask before leaving the app, web pages walk their history first, the rest just close.
 */
public final class y0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Activity owner;

    public y0_2(Activity owner, int kind) {
        // Enabled from the start, so it takes over back as soon as it is registered.
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 2:
            case 3:
            case 7:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 22:
            case 23:
            case 24:
            case 29:
                // On these screens back opens the exit dialog instead of finishing the screen.
                AppDialogs.showExitDialog(owner);
                break;
            case 19:
                WebActivity web = (WebActivity) owner;
                // The null check covers a back press before the WebView exists; the page then just
                // closes. Otherwise each press goes back one page until the history runs out.
                if (web.webView != null && web.webView.canGoBack()) {
                    web.webView.goBack();
                } else {
                    web.finish();
                }
                break;
            default:
                owner.finish();
                break;
        }
    }
}
