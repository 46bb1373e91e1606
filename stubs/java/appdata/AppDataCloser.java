// Stand-in for Media3's Util.toUpperInvariant (renamed appdata.AppDataCloser): the bandwidth meter's country code in upper case.
package appdata;

import java.util.Locale;

public final class AppDataCloser {

    private AppDataCloser() {
    }

    public static String normalizeCountry(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
