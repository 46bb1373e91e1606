package model;

import java.io.Serializable;

/**
 * The movie_data block of a VOD item: what is needed to play or download it.
 */
public class MovieSource implements Serializable {

    public String streamId;
    public String name;
    public String containerExtension;
    public String directSource;
    /**
     * Boxed, so it can hold null if assigned; it starts false and the constructor leaves it alone.
     */
    public Boolean isDownloading = false;

    public MovieSource(String streamId, String name, String containerExtension, String directSource) {
        this.streamId = streamId;
        this.name = name;
        this.containerExtension = containerExtension;
        this.directSource = directSource;
    }
}
