package app.model;

import java.io.Serializable;

/**
 * An account of the panel's device/activation user list: type, user, password and DNS base URL.
 */
public class UserAccount implements Serializable {

    public String type;
    public String username;
    public String password;
    /**
     * DNS base URL the account signs in to.
     */
    public String url;

    public UserAccount(String type, String username, String password, String url) {
        this.type = type;
        this.username = username;
        this.password = password;
        this.url = url;
    }
}
