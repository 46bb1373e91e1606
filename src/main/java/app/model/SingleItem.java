/*
 * Serializable holder of a saved stream's id, display name and URL, each set once through the
 * constructor.
 */
package app.model;

import java.io.Serializable;

/**
 * A saved single stream URL.
 */
public class SingleItem implements Serializable {

    public String id;
    public String name;
    public String url;

    public SingleItem(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }
}
