// Stand-in for AndroidX WindowInsetsControllerCompat.Impl26: hides the status and navigation bars through the window's insets controller.
package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.bumptech.glide.SystemBarsController;

public class InsetsControllerApi26 extends SystemBarsController {

    public InsetsControllerApi26(Window window, Object softwareKeyboard, int mode) {
        super(window);
    }

    @Override
    public void hideBars() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
        }
    }

    /** Bars hidden this way come back for a while on a swipe. */
    @Override
    public void updateBehavior() {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
