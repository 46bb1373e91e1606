// Stand-in for AppCompat's ToolbarActionBar menu side: the window callback and the toolbar's menu.
package appbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarMenuHost {

    public final Window.Callback windowCallback;
    private final android.widget.Toolbar toolbar;

    public ToolbarMenuHost(android.widget.Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return toolbar.getMenu();
    }
}
