/*
 * Serializable holder of one series episode's details, all stored as strings exactly as given to
 * the constructor, so numeric values such as season, rating and duration are not parsed or checked
 * here.
 */
package app.model;

import java.io.Serializable;

/**
 * A series episode.
 */
public class Episode implements Serializable {

    public String id;
    public String title;
    public String containerExtension;
    public String season;
    public String cover;
    public String rating;
    public String duration;
    public String directSource;

    public Episode(String id, String title, String containerExtension, String season,
                   String cover, String rating, String duration, String directSource) {
        this.id = id;
        this.title = title;
        this.containerExtension = containerExtension;
        this.season = season;
        this.cover = cover;
        this.rating = rating;
        this.duration = duration;
        this.directSource = directSource;
    }
}
