/*
 * Serializable holder of one movie, set through the constructor. Every field is a string, so the
 * rating is kept unparsed and the category id is kept as given.
 */
package app.model;

import java.io.Serializable;

/**
 * A movie (VOD stream); for playlist movies streamId holds the URL.
 */
public class Movie implements Serializable {

    public String name;
    public String streamId;
    public String streamIcon;
    public String rating;
    public String group;
    public String categoryId;

    public Movie(String name, String streamId, String streamIcon, String rating, String group, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.group = group;
        this.categoryId = categoryId;
    }
}
