// Stand-in for AndroidX WindowCompat.setDecorFitsSystemWindows(window, false): the content draws behind the system bars.
package compat;

import android.view.Window;

public final class WindowConfigurator {

    private WindowConfigurator() {
    }

    public static void configure(Window window) {
        // Needs API 30 or later, unlike WindowCompat.
        window.setDecorFitsSystemWindows(false);
    }
}
