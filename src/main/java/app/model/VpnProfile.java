/*
 * Serializable holder of one VPN profile, with its name, credentials, configuration text and
 * source, all set through the constructor.
 */
package app.model;

import java.io.Serializable;

/**
 * An OpenVPN profile; stored as a Gson list under "open_vpn_profiles".
 */
public class VpnProfile implements Serializable {

    public String id;
    public String name;
    public String username;
    public String password;
    public String config;
    public String source;

    /**
     * Arguments follow field order, with username before password.
     */
    public VpnProfile(String id, String name, String username, String password, String config, String source) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.password = password;
        this.config = config;
        this.source = source;
    }
}
