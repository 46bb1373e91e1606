package items;

import java.io.Serializable;

/**
 * A custom page of the select screen (select_page table): title, redirect type ("whatsapp",
 * "telegram", "internal"...) and the page data (its URL).
 */
public class SelectPage implements Serializable {

    public String id;
    public String title;
    public String redirectType;
    /**
     * How this value is used depends on redirectType.
     */
    public String pageData;

    /**
     * All four values are stored as given; none is checked for null.
     */
    public SelectPage(String id, String title, String redirectType, String pageData) {
        this.id = id;
        this.title = title;
        this.redirectType = redirectType;
        this.pageData = pageData;
    }
}
