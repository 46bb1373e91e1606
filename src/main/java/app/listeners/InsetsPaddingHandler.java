/*
 * Behaves according to a position fixed at construction. As a window-insets listener it pads the
 * target view with its insets. As a supplier through k() it creates a fresh object chosen by the
 * same position. Every position, including values beyond 25 and negatives, takes the same padding
 * steps. So the listener's effect does not depend on which screen registered it. The static
 * throwError uses no instance state and never returns normally.
 */
package app.listeners;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/**
 * One object serves both interfaces, and which branch of each method runs depends only on
 * position.
 */
public final class InsetsPaddingHandler implements androidx.core.view.OnApplyWindowInsetsListener, hb.o_2 {

    /**
     * Read by both k() and onApplyWindowInsets. Only 27 and 28 change what k() returns, while the
     * insets switch treats every value alike.
     */
    public final int position;

    /**
     * Any int is accepted without a range check.
     */
    public InsetsPaddingHandler(int position) {
        this.position = position;
    }

    /**
     * Always throws, building the message by appending the error's string form to str. For
     * example, "Bad: " and an error whose toString gives "x" yield "Bad: x". The 5 is passed along
     * unchanged.
     */
    public static void throwError(Object error, String str) {
        throw new fb.i_2(str + error.toString(), 5);
    }

    /**
     * Builds a new object on every call, so results never share state. Position 27 gives an hb.n_2
     * built with true, 28 gives a LinkedHashMap, and any other value gives a TreeMap.
     */
    @Override
    public Object k() {

        switch (position) {
            case 27: return new hb.n_2(true);
            // Iterates entries in the order they were first inserted.
            case 28: return new LinkedHashMap();
            // With no comparator, keys are kept in natural order, so they must be mutually
            // Comparable or a put throws ClassCastException.
            default: return new TreeMap();
        }

    }

    /**
     * Replaces the target's padding with the selected insets and hands back the same insets object
     * it received.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(
            View target,
            androidx.core.view.WindowInsetsCompat insets) {

        // Each case pads the root view of one screen with the window insets
        switch (position) {
            // The local only renames the incoming insets; no new object is created.
            case 0: { // OpenVPNActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                // Mask 519 chooses which inset types are merged into one Insets value, whose four
                // fields are in pixels.
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                // All four sides are overwritten. For example, insets of left 0, top 63, right 0,
                // bottom 126 become exactly that padding, and any padding from the layout is
                // discarded.
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                // Returning the insets unchanged leaves them unconsumed, so child views can still
                // receive them.
                return windowInsetsCompat;
            }

            // Same steps as position 0. Each case returns before the next, so one case can be
            // changed without affecting the others.
            case 1: { // OpenVPNHelpActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // Braces give each case its own scope, which lets the same local names repeat without
            // clashing.
            case 2: { // OpenVPNProfileActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // A change to the mask made in only some cases would make those screens pad
            // differently from the rest.
            case 3: { // PlaylistActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // Padding is set again whenever new insets are dispatched, so values arriving later,
            // such as after rotation, replace the earlier ones.
            case 4: { // ProfileActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // Only the target's own padding changes; its children are not padded here.
            case 5: { // RadioActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 6: { // SearchActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 7: { // SelectPlayerActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 8: { // SeriesActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 9: { // SettingActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // setPadding with new values requests a new layout of target, because its content area
            // changes.
            case 10: { // SettingAutomationActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 11: { // SettingClearDataActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 12: { // SettingDownloadActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 13: { // SettingFormatActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 14: { // SettingGeneralActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 15: { // SettingMultiScreenActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 16: { // SettingPlayerActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 17: { // SettingTimeFormatActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // Each case returns directly, so no break is needed and nothing falls through.
            case 18: { // SettingUIActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 19: { // SignInActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 20: { // SignInCodeActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 21: { // SignInDeviceActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // A side whose inset is zero ends up with zero padding, not with the padding it had
            // before.
            case 22: { // SingleStreamActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 23: { // TrialAccountActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            case 24: { // UsersListActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }

            // Handles position 25 and every value not listed above, including 27 and 28 and
            // negative numbers.
            default: { // WebActivity
                androidx.core.view.WindowInsetsCompat windowInsetsCompat = insets;
                androidx.core.graphics.Insets insetsPadding = windowInsetsCompat.getInsets(519);
                target.setPadding(insetsPadding.left, insetsPadding.top, insetsPadding.right, insetsPadding.bottom);
                return windowInsetsCompat;
            }
        }

    }
}
