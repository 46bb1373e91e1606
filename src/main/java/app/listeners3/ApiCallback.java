package app.listeners3;

import android.app.Activity;

/**
 * What a saved account's login needs after the server answers: the users-list screen and the
 * server the account signs in to.
 */
public final class ApiCallback {
    public final Activity activity;
    /**
     * Stored as the server URL on a successful account login, with spaces removed by setServerUrl.
     */
    public final String serverUrl;

    public ApiCallback(Activity activity, String serverUrl) {
        this.activity = activity;
        this.serverUrl = serverUrl;
    }
}
