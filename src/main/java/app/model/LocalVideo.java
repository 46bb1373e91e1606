package app.model;

import java.io.Serializable;

/**
 * A video file found in local storage.
 */
public class LocalVideo implements Serializable {

    /**
     * No constructor: every field starts null, false or 0 and is set one by one.
     */
    public String title;
    public String path;
    public String uri;
    public boolean isLandscape;
    public int rotation;
    public int width;
    public int height;
}
