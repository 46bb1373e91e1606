// Stand-in for AndroidX WindowInsetsControllerCompat.Impl30: hides the bars as InsetsControllerApi26 does.
package insets;

import android.view.Window;

public class InsetsControllerApi30 extends InsetsControllerApi26 {

    public InsetsControllerApi30(Window window, Object softwareKeyboard, int mode) {
        super(window, softwareKeyboard, mode);
    }
}
