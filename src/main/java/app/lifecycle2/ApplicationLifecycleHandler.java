package app.lifecycle2;

/**
 * Used to know when an application gains and loses focus.
 */
public interface ApplicationLifecycleHandler {
    /**
     * Application gains focus
     */
    public void onFocus(boolean fromActivity);

    /**
     * Application loses focus
     */
    public void onUnfocused();
}
