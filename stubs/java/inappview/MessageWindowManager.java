// Stand-in for Firebase In-App Messaging's FiamWindowManager (renamed inappview.MessageWindowManager):
// the binding on screen, and the activity's system-bar insets.
package inappview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import inappbinding.MessageBinding;

public final class MessageWindowManager {

    public MessageBinding currentBinding;

    public static Rect getInsets(Activity activity) {
        Rect visible = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(visible);
        Rect insets = new Rect();
        insets.left = visible.left;
        insets.top = visible.top;
        insets.right = Math.max(0, decor.getWidth() - visible.right);
        insets.bottom = Math.max(0, decor.getHeight() - visible.bottom);
        return insets;
    }

    public void destroy(Activity activity) {
        if (currentBinding != null && currentBinding.getRootView().isAttachedToWindow()) {
            ((WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE)).removeViewImmediate(currentBinding.getRootView());
        }
        currentBinding = null;
    }
}
