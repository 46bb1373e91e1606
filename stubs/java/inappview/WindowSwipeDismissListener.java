// Stand-in for Firebase In-App Messaging's window swipe listener (renamed
// inappview.WindowSwipeDismissListener): a swipe listener, made with the message window's layout
// params, window manager and binding.
package inappview;

import android.view.View;
import android.view.WindowManager;

import inappbinding.MessageBinding;

public final class WindowSwipeDismissListener extends SwipeDismissListener {

    public WindowSwipeDismissListener(View view, Object callback, WindowManager.LayoutParams layoutParams,
            WindowManager windowManager, MessageBinding binding) {
        super(view, callback);
    }
}
