package model;

import java.io.Serializable;

/**
 * A short-EPG listing: Base64 title and start/stop timestamps.
 */
public class EpgEntry implements Serializable {

    /**
     * Kept as received, still in Base64; nothing here decodes it.
     */
    public String title;
    public String start;
    public String end;

    public EpgEntry(String title, String start, String end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
}
