package app.callbacks;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * Callback of the panel's poster list load: onStart, then onEnd with the status ("1" success)
 * and the posters.
 */
public interface ListCallback {
    /**
     * Called before the poster request starts.
     */
    void onStart();

    /**
     * Only the status "1" means the list holds the loaded posters.
     */
    void onEnd(String status, ArrayList<MediaItem> list);
}
