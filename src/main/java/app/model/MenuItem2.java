package app.model;

import java.io.Serializable;

/**
 * A menu or settings tile: title and icon; key names the main-menu action.
 */
public class MenuItem2 implements Serializable {

    public String title;
    public int iconRes;
    public String key;

    public MenuItem2(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
        // key starts equal to the title, so main-menu lookups by key match the title text unless
        // key is reassigned.
        this.key = title;
    }
}
