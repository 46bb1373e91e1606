package app.model;

import java.io.Serializable;

/**
 * A poster image of the panel's poster list.
 */
public class MediaItem implements Serializable {

    /**
     * Serializable so the poster list can be passed between screens.
     */
    public String imageUrl;

    public MediaItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
