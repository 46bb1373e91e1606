package app.model;

import java.io.Serializable;

/**
 * A choice of the select screen: icon, title and whether the badge shows.
 */
public class PlayerOption implements Serializable {

    public int icon;
    public String title;
    /**
     * Boxed Boolean, so it may be null; unboxing null throws NullPointerException.
     */
    public Boolean flag;

    public PlayerOption(int icon, String title, Boolean flag) {
        this.icon = icon;
        this.title = title;
        this.flag = flag;
    }
}
