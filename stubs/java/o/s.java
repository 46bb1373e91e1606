// Stand-in for AppCompat's MenuItemWrapperICS (R8 name o.s): a platform menu item copied from the wrapped item.
package o;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.ActionMenuItem;

public class s extends ActionMenuItem {

    public final MenuItem wrapped;

    /**
     * A snapshot: AppCompat's wrapper forwards every call to the item.
     */
    public s(Context context, MenuItem item) {
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
        this.wrapped = item;
        setIcon(item.getIcon());
        setEnabled(item.isEnabled());
        setVisible(item.isVisible());
        setCheckable(item.isCheckable());
        setChecked(item.isChecked());
    }
}
