/*
 * Serializable holder of the user fields of a login reply. Every field starts as an empty string,
 * so a value that is never set reads as "" rather than null.
 */
package app.model;

import java.io.Serializable;

/**
 * The user_info block of an Xtream-style login reply.
 */
public class UserInfo implements Serializable {
    public String username = "";
    public String password = "";
    public String message = "";
    public String auth = "";
    public String status = "";
    public String expDate = "";
    public String isTrial = "";
    public String activeCons = "";
    public String createdAt = "";
    public String maxConnections = "";
    public String allowedOutputFormats = "";
}
