package app.callback;

import app.model.ServerInfo;
import app.model.UserInfo;

/**
 * Callback of an Xtream-style login: onStart, then onLoginResult with the status ("1" success),
 * the user and server info and a message (or the allowed output format).
 */
public interface LoginCallback {
    /**
     * Called before the login request starts.
     */
    void onStart();

    /**
     * Only the status "1" means userInfo and serverInfo hold the account data.
     */
    void onLoginResult(String status, UserInfo userInfo, ServerInfo serverInfo, String message);
}
