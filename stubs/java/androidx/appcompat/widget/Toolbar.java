// Stand-in for AppCompat's Toolbar: the platform Toolbar plus the R8-named fields its callbacks read.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

import actionwidget.ActionPresenter;
import app.listeners.DispatchHandler;
import menuhost.MenuItemProvider;

/**
 * This subclasses the platform Toolbar; AppCompat's Toolbar extends ViewGroup directly.
 */
public class Toolbar extends android.widget.Toolbar {

    /** Menu view (R8 name); its M is the action menu presenter. */
    public final MenuView t = new MenuView();
    /** Menu host helper (R8 name). */
    public final MenuHost c0 = new MenuHost();
    /** Panel callback (R8 name). */
    public DispatchHandler k0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** isOverflowMenuShowing (R8 name). */
    public boolean o() {
        return isOverflowMenuShowing();
    }

    /** showOverflowMenu (R8 name). */
    public void u() {
        showOverflowMenu();
    }

    public static final class MenuView {
        public ActionPresenter M;
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuItemProvider> providers = new CopyOnWriteArrayList<>();
    }
}
