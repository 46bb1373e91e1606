/*
 * Serializable holder of one series, kept as five strings set through the constructor; seriesId
 * identifies it, and the rating stays unparsed text.
 */
package app.model;

import java.io.Serializable;

/**
 * A series.
 */
public class Series implements Serializable {

    public String name;
    public String seriesId;
    public String cover;
    public String rating;
    public String categoryId;

    public Series(String name, String seriesId, String cover, String rating, String categoryId) {
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.rating = rating;
        this.categoryId = categoryId;
    }
}
