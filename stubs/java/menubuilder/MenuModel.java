// Stand-in for AppCompat's MenuBuilder (renamed MenuModel): the platform menu builder with change dispatch pausing.
package menubuilder;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {

    public MenuModel(Context context) {
        super(context);
    }

    public void stopDispatchingChanges() {
        stopDispatchingItemsChanged();
    }

    public void startDispatchingChanges() {
        startDispatchingItemsChanged();
    }

    @Override
    public MenuModel getRootMenu() {
        return this;
    }
}
