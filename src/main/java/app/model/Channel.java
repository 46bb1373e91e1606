package app.model;

import java.io.Serializable;

/**
 * A live TV or radio stream (also a playlist stream, where streamId holds the URL).
 */
public class Channel implements Serializable {

    public String name;
    /**
     * For playlist streams this is the stream URL, not a numeric id, so do not parse it as a
     * number.
     */
    public String streamId;
    public String streamIcon;
    public String group;
    /**
     * Kept as given by the source.
     */
    public String directSource;

    public Channel(String name, String streamId, String streamIcon, String group, String directSource) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.group = group;
        this.directSource = directSource;
    }
}
