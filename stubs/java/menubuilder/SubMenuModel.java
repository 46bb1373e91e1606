// Stand-in for AppCompat's SubMenuBuilder (renamed SubMenuModel): a menu under one item of its parent.
package menubuilder;

import android.content.Context;
import android.view.MenuItem;

public class SubMenuModel extends MenuModel {

    public final MenuModel parentMenu;
    public final MenuItem item;

    public SubMenuModel(Context context, MenuModel parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
