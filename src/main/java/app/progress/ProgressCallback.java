package app.progress;

/**
 * Callback of an image load into a view: hideProgress when it is shown, finishLoading when it
 * failed.
 */
public interface ProgressCallback {
    /**
     * Called once the image is in the view.
     */
    void hideProgress();

    /**
     * Called instead of hideProgress when the load fails.
     */
    void finishLoading();
}
