/*
 * A Serializable value of three public strings for one notification row. The constructor stores
 * each argument as given, nulls included.
 */
package p6;

import java.io.Serializable;

/**
 * A notification row: title, subtitle and status.
 */
public class NotificationItem implements Serializable {

    public String title;
    public String subtitle;
    public String status;

    public NotificationItem(String title, String subtitle, String status) {
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
    }
}
