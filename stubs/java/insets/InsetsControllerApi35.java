// Stand-in for AndroidX WindowInsetsControllerCompat.Impl35: hides the bars as InsetsControllerApi26 does.
package insets;

import android.view.Window;

public class InsetsControllerApi35 extends InsetsControllerApi26 {

    public InsetsControllerApi35(Window window, Object softwareKeyboard, int mode) {
        super(window, softwareKeyboard, mode);
    }
}
