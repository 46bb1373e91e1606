// Stand-in for AppCompat's MenuPresenter.Callback.
package menubuilder;

public interface PresenterCallback {
    void onPanelStateChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onPanelPrepared(MenuModel subMenu);
}
