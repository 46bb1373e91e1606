/*
 * Serializable holder of one image's pixel size and path, set once through the constructor.
 */
package app.model;

import java.io.Serializable;

/**
 * A TMDB backdrop or poster image.
 */
public class ImageInfo implements Serializable {

    public int height;
    public int width;
    public String path;

    /**
     * Height comes before width in the argument order.
     */
    public ImageInfo(int height, int width, String path) {
        this.height = height;
        this.width = width;
        this.path = path;
    }
}
