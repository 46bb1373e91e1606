package app.model;

import java.io.Serializable;

/**
 * A cast member from TMDB credits: name and profile image path.
 */
public class CastMember implements Serializable {

    public String name;
    /**
     * Both fields are public and mutable; Serializable lets the object travel in Intent extras.
     */
    public String path;

    public CastMember(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
