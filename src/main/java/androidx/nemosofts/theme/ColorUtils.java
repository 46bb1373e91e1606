package androidx.nemosofts.theme;

import android.content.Context;

import ixtavik.solrovex.R;

/** Text colours of the current theme, from the app's colour resources. */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int colorTitle(Context context) {
        // Read from resources, so the colour follows the current configuration's resource
        // qualifiers.
        return context.getColor(R.color.text_primary);
    }

    public static int colorTitleSub(Context context) {
        return context.getColor(R.color.text_hint);
    }

    public static int colorWhite(Context context) {
        return context.getColor(R.color.white);
    }
}
