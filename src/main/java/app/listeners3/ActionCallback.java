package app.listeners3;

/**
 * Called when the user confirms a dialog (e.g. reload data).
 */
public interface ActionCallback {
    /**
     * Called on confirmation; what reloads depends on the implementing callback's own state.
     */
    void onConfirm();
}
