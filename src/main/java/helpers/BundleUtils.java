package helpers;

import android.os.Bundle;

/** Small Bundle builder (e.g. the ad request's "npa" extra). */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
