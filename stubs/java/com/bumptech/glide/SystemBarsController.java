// Stand-in for AndroidX WindowInsetsControllerCompat.Impl (renamed com.bumptech.glide.SystemBarsController): hides the system bars of a window.
package com.bumptech.glide;

import android.view.Window;

public abstract class SystemBarsController {

    protected final Window window;

    protected SystemBarsController(Window window) {
        this.window = window;
    }

    public abstract void hideBars();

    public abstract void updateBehavior();
}
