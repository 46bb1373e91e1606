package androidx.nemosofts.utils;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;

/** Device facts: TV box, device id, column widths, orientation of a picture. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A TV box is a device in television UI mode, or one that declares leanback. */
    public static boolean isTvBox(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager falls through to the leanback feature check.
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Gives an empty string rather than null when the id is missing.
        return id == null ? "" : id;
    }

    /** Width in pixels of one of {@code columns} equal columns across the screen, less a margin in dp. */
    public static int getColumnWidth(Context context, int columns, int marginDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int margin = (int) (marginDp * metrics.density);
        // There is one margin before, between and after the columns: columns + 1 of them. Example:
        // 1080 px wide, 3 columns, 8 dp at density 2 gives 1080 − 64 = 1016, or 338 px per column.
        int width = metrics.widthPixels - margin * (columns + 1);
        // At least one column is assumed, and a negative width becomes 0.
        return Math.max(0, width / Math.max(1, columns));
    }

    public static boolean isLandscapeView(int width, int height) {
        // A square picture counts as portrait.
        return width > height;
    }
}
