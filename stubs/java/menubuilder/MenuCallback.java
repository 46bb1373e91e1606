// Stand-in for AppCompat's MenuBuilder.Callback.
package menubuilder;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
