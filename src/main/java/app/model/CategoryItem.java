package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A home row of the movie/series screens: a category ("data") or the slider row ("slider").
 */
public class CategoryItem implements Serializable {

    public String id;
    public String title;
    /**
     * "data" for a category row, "slider" for the slider row.
     */
    public String type;
    /**
     * Both lists start empty, never null, and are raw.
     */
    public ArrayList movieList = new ArrayList();
    public ArrayList seriesList = new ArrayList();

    public CategoryItem(String id, String title, String type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }
}
