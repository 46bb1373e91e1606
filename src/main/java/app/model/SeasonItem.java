package app.model;

import java.io.Serializable;

/**
 * A tab row: a season of a series (seasonId "0" for all seasons) or an EPG/catch-up date tab
 * (name is the label, seasonId the date key).
 */
public class SeasonItem implements Serializable {

    public String name;
    /**
     * "0" stands for all seasons on the series page; on EPG or catch-up tabs this is the date key.
     */
    public String seasonId;

    public SeasonItem(String name, String seasonId) {
        this.name = name;
        this.seasonId = seasonId;
    }
}
