package app.model;

import java.io.Serializable;

/**
 * A DNS (server base URL) entry of the sign-in list.
 */
public class DnsEntry implements Serializable {

    public String name;
    /**
     * The server base URL offered on the sign-in list.
     */
    public String url;

    public DnsEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
