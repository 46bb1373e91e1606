package app.callback;

import java.util.ArrayList;

/**
 * Callback of a category list load: onStart, then onResult with the status ("1" success) and
 * the categories.
 */
public interface CategoryCallback {
    /**
     * Called before the request starts, for example to show progress.
     */
    void onStart();

    /**
     * Only the status "1" means the list holds loaded categories.
     */
    void onResult(String status, ArrayList list);
}
