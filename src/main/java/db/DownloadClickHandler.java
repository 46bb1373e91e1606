package db;

/**
 * Click listener holder of the downloads list; host is the DownloadActivity whose row was
 * clicked (ClickDispatcher plays that download).
 */
public final class DownloadClickHandler {

    public final Object host;

    public DownloadClickHandler(Object host) {
        this.host = host;
    }
}
