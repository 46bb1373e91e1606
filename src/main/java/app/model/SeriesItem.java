package app.model;

import java.io.Serializable;

/**
 * A series entry handed to the series details click (shown as "Series - title").
 */
public class SeriesItem implements Serializable {

    /**
     * Only the title; the details click shows it as "Series - title".
     */
    public String title;

    public SeriesItem(String title) {
        this.title = title;
    }
}
