package app.callback;

import java.util.ArrayList;

/**
 * Callback of a stream list load (live, movies, series): onStart, then onResult with the status
 * ("1" success) and the items.
 */
public interface LiveCallback {
    /**
     * Called before the request starts, for example to show progress.
     */
    void onStart();

    /**
     * Only the status "1" means the list holds the loaded streams.
     */
    void onResult(String status, ArrayList list);
}
