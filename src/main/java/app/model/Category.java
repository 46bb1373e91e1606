package app.model;

import java.io.Serializable;

/**
 * A live, movie or series category (also a playlist group or a local-video folder).
 */
public class Category implements Serializable {

    public String id;
    public String name;
    /**
     * Not set by the constructor, so every category starts unselected.
     */
    public boolean selected;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
