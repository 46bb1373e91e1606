package app.core;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's string encryptor for its own stored values (database columns, prefs): a plain
 * reversible encoding (URL-safe Base64 of UTF-8). Values stored before encoding read back as is.
 */
public class AppInitializer {

    public AppInitializer(Context context) {
    }

    /**
     * Null and empty values pass through unchanged. "ab" encodes to "YWI=".
     */
    public String encrypt(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public String decrypt(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        try {
            byte[] bytes = Base64.decode(value, Base64.URL_SAFE | Base64.NO_WRAP);
            String text = new String(bytes, StandardCharsets.UTF_8);
            // The decoded text must re-encode to exactly the input. Otherwise the input is
            // returned as it was stored.
            return encrypt(text).equals(value) ? text : value;
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    /**
     * Identical to encrypt.
     */
    public String encode(String value) {
        return encrypt(value);
    }
}
