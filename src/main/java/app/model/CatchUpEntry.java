package app.model;

import java.io.Serializable;

/**
 * A catch-up EPG listing; flag is has_archive (1 when the archive is there).
 */
public class CatchUpEntry implements Serializable {

    public String start;
    public String end;
    public String title;
    public String startTime;
    public String stopTime;
    /**
     * has_archive kept as an int; 1 means the listing has an archive to replay.
     */
    public int flag;

    public CatchUpEntry(String start, String end, String title, String startTime, String stopTime, int flag) {
        this.start = start;
        this.end = end;
        this.title = title;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.flag = flag;
    }
}
