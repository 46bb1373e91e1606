/*
 * Empty focus callbacks; subclasses override only the ones they need.
 */
package app.lifecycle2;

public class FocusHandlerAdapter implements ApplicationLifecycleHandler {
    @Override
    public void onFocus(boolean firedOnActivity) {}

    @Override
    public void onUnfocused() {}
}
