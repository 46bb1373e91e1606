// Stand-in for AndroidX ViewCompat: the window-insets listener hand-over to the platform view.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {

    /** Kept for callers that read it before setting a listener. */
    public static final WeakHashMap<View, Object> sViewPropertyAnimatorMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsetsCompat out = listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets));
            return out == null ? insets : out.toWindowInsets();
        });
    }
}
