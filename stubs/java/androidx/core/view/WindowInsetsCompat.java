// Stand-in for AndroidX WindowInsetsCompat: reads the platform WindowInsets by the compat type masks.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * Asks the platform WindowInsets directly, so unlike AndroidX it needs API 30 (34 for system
 * overlays) with no older-release fallback, and mask bits outside its six types add nothing.
 */
public final class WindowInsetsCompat {

    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(Type.toPlatform(typeMask)));
    }

    public static final class Type {
        static final int STATUS_BARS = 1;
        static final int NAVIGATION_BARS = 1 << 1;
        static final int CAPTION_BAR = 1 << 2;
        static final int TAPPABLE_ELEMENT = 1 << 6;
        static final int DISPLAY_CUTOUT = 1 << 7;
        static final int SYSTEM_OVERLAYS = 1 << 9;

        private Type() {
        }

        public static int displayCutout() {
            return DISPLAY_CUTOUT;
        }

        public static int systemBars() {
            return STATUS_BARS | NAVIGATION_BARS | CAPTION_BAR | SYSTEM_OVERLAYS;
        }

        static int toPlatform(int mask) {
            int out = 0;
            if ((mask & STATUS_BARS) != 0) out |= WindowInsets.Type.statusBars();
            if ((mask & NAVIGATION_BARS) != 0) out |= WindowInsets.Type.navigationBars();
            if ((mask & CAPTION_BAR) != 0) out |= WindowInsets.Type.captionBar();
            if ((mask & TAPPABLE_ELEMENT) != 0) out |= WindowInsets.Type.tappableElement();
            if ((mask & DISPLAY_CUTOUT) != 0) out |= WindowInsets.Type.displayCutout();
            if ((mask & SYSTEM_OVERLAYS) != 0) out |= WindowInsets.Type.systemOverlays();
            return out;
        }
    }
}
