package app.model;

import java.io.Serializable;

/**
 * The server_info block of an Xtream-style login reply.
 */
public class ServerInfo implements Serializable {
    /**
     * Every field starts as "", never null, so a partial reply leaves empty strings.
     */
    public String url = "";
    public String port = "";
    public String httpsPort = "";
    public String serverProtocol = "";
    public String rtmpPort = "";
    public String timezone = "";
    public String timestampNow = "";
    public String timeNow = "";
    /** Base URL the login was sent to (what the app stores as its server URL). */
    public String baseUrl = "";
}
