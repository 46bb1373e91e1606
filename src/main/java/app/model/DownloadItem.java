package app.model;

import java.io.Serializable;

/**
 * A download: queued (videoUrl is the remote URL) or finished (videoUrl is the local file).
 */
public class DownloadItem implements Serializable {

    public String name;
    public String streamId;
    public String streamIcon;
    /**
     * Remote URL while queued, local file path once finished.
     */
    public String videoUrl;
    public String container;
    /**
     * type starts as "", progress as 0; fileName, tempName and tableName stay null until set.
     */
    public String type = "";
    public int progress;
    public String fileName;
    public String tempName;
    public String tableName;

    public DownloadItem(String name, String streamId, String streamIcon, String videoUrl, String container) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.videoUrl = videoUrl;
        this.container = container;
    }
}
