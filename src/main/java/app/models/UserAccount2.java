package app.models;

import java.io.Serializable;

/**
 * A saved login (users table): display name, user, password, server URL and type
 * ("xui", "stream" or "playlist").
 */
public class UserAccount2 implements Serializable {

    /**
     * Row id in the users table; a successful login stores it as the current user id.
     */
    public String id;
    public String anyName;
    public String userName;
    public String userPass;
    public String userUrl;
    /**
     * "xui" logs in with login type "one_ui"; any other server type logs in as "stream".
     */
    public String userType;

    public UserAccount2(String id, String anyName, String userName, String userPass, String userUrl, String userType) {
        this.id = id;
        this.anyName = anyName;
        this.userName = userName;
        this.userPass = userPass;
        this.userUrl = userUrl;
        this.userType = userType;
    }
}
