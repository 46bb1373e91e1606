// Stand-in for AppCompat's ActionMenuPresenter: its menu, callback and overflow state.
package actionwidget;

import menubuilder.MenuModel;
import menubuilder.PresenterCallback;

public class ActionPresenter {

    public PresenterCallback callback;
    public MenuModel menu;
    private boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }

    public void setOverflowShowing(boolean showing) {
        overflowShowing = showing;
    }
}
