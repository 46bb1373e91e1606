package app.callback;

/**
 * Callback of ContentLoader: onStart before a live/movie/series load, onEnd with its status
 * ("1" success) and a message.
 */
public interface LoadListener {
    /**
     * Called before a live, movie or series load begins.
     */
    void onStart();

    /**
     * Only the status "1" means success. Otherwise the message explains the result.
     */
    void onEnd(String status, String message);
}
