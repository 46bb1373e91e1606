package androidx.lifecycle;

import android.webkit.WebChromeClient;

/**
 * A callback run by invoke(): kind 6 leaves a web page's full-screen view (the WebView's
 * CustomViewCallback); other kinds run the Runnable they hold.
 */
public final class o0_2 {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object invoke() {
        // Kind 6 needs target to be a CustomViewCallback, or the cast throws. Any other target
        // that is not a Runnable is silently ignored.
        if (kind == 6) {
            ((WebChromeClient.CustomViewCallback) target).onCustomViewHidden();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
        // Always null; callers get no value back.
        return null;
    }
}
