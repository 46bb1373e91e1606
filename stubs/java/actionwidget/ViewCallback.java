// Stand-in for an AppCompat menu-view callback (R8-merged): told when a panel menu closes.
package actionwidget;

import menubuilder.MenuModel;

public interface ViewCallback {
    void onPanelClosed(MenuModel menu);
}
