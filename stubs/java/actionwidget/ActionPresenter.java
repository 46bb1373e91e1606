// Stand-in for AppCompat's ActionMenuPresenter: its menu, callback and overflow state.
package actionwidget;

import menubuilder.MenuModel;
import menubuilder.PresenterCallback;

public class ActionPresenter {

    public PresenterCallback callback;
    public MenuModel menu;

    /** The overflow menu is never shown here. */
    public boolean isOverflowShowing() {
        return false;
    }
}
