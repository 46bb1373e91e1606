package inappbanner;

import android.view.ViewTreeObserver;

import controls.ControlPanel;

/**
 * Kind 6: after the panel's content view is laid out again, the listener removes itself and the
 * panel settles its layout without animation.
 */
public final class LayoutListenerDispatch implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ControlPanel panel;
    public final int kind;

    public LayoutListenerDispatch(ControlPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before the update, so the settle runs once per registration and not after every
        // later layout.
        panel.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        panel.updateLayout(false);
    }
}
