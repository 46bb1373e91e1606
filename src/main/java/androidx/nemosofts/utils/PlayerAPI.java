package androidx.nemosofts.utils;

import android.net.Uri;

/** GET URL of the Xtream player API: base URL with username, password and action. */
public final class PlayerAPI {

    private PlayerAPI() {
    }

    public static String getData(String url, String username, String password, String action) {
        // The builder percent-encodes the values, so characters such as & or spaces in a password
        // stay inside their own parameter.
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("username", username)
                .appendQueryParameter("password", password);
        // A null or empty action leaves the action parameter off, which gives the bare account
        // URL.
        if (action != null && !action.isEmpty()) {
            builder.appendQueryParameter("action", action);
        }
        return builder.build().toString();
    }
}
