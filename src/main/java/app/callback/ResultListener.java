package app.callback;

import java.util.ArrayList;

/**
 * Callback of an M3U playlist load: onStart, then onLoginEnd with the status ("1" success), a
 * message and the parsed playlist entries.
 */
public interface ResultListener {
    /**
     * Called before the playlist request starts.
     */
    void onStart();

    /**
     * Only the status "1" means the list holds the parsed playlist entries.
     */
    void onLoginEnd(String status, String message, ArrayList list);
}
