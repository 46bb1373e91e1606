package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import app.prefs.ApiClient;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;
import ixtavik.solrovex.activity.ui.BlackPantherActivity;
import ixtavik.solrovex.activity.ui.ChristmasActivity;
import ixtavik.solrovex.activity.ui.GlossyActivity;
import ixtavik.solrovex.activity.ui.HalloweenActivity;
import ixtavik.solrovex.activity.ui.MovieUiActivity;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import ixtavik.solrovex.activity.ui.RamadanActivity;
import ixtavik.solrovex.activity.ui.SportsActivity;
import ixtavik.solrovex.activity.ui.VUIActivity;
import ixtavik.solrovex.activity.ui.VibeUIActivity;

/**
 * Static app utilities: theme backgrounds, the home screen picked by the "is_theme" preference,
 * the routes after login, and the close / home / minimize keys.
 */
public final class AppDataCloser {

    private AppDataCloser() {
    }

    /** Home screen of each "is_theme" value (index = value); unknown values open the first. */
    private static final Class<?>[] THEME_HOMES = {
            OneUIActivity.class,        // 0
            VUIActivity.class,          // 1
            GlossyActivity.class,       // 2 (fixed glossy background)
            BlackPantherActivity.class, // 3 (fixed black panther background)
            VibeUIActivity.class,       // 4
            MovieUiActivity.class,      // 5
            ChristmasActivity.class,    // 6 (snowfall)
            HalloweenActivity.class,    // 7
            SportsActivity.class,       // 8
            PlayBoxActivity.class,      // 9
            RamadanActivity.class,      // 10
    };

    private static int theme(Context context) {
        // A missing preference reads as 0, which opens OneUIActivity.
        return new ApiClient(context).sharedPreferences.getInt("is_theme", 0);
    }

    /** Background of the theme_bg view: fixed for themes 2 and 3, else the ThemeEngine page. */
    public static int getThemeBackground(Context context) {
        int theme = theme(context);
        // Themes 2 and 3 ignore the ThemeEngine page and always get their own art.
        if (theme == 2) {
            return R.drawable.bg_ui_glossy;
        } else if (theme == 3) {
            return R.drawable.bg_dark_panther;
        }
        // Any page other than 1 to 3, including 0, gives the dark background.
        switch (new ThemeEngine(context).getThemePage()) {
            case 1:
                return R.drawable.bg_classic;
            case 2:
                return R.drawable.bg_grey;
            case 3:
                return R.drawable.bg_blue;
            default:
                return R.drawable.bg_dark;
        }
    }

    /**
     * Same result as getThemeBackground, as are getBackground and getThemeRes.
     */
    public static int getBackgroundResource(Context context) {
        return getThemeBackground(context);
    }

    public static int getBackground(Context context) {
        return getThemeBackground(context);
    }

    public static int getThemeRes(Context context) {
        return getThemeBackground(context);
    }

    /**
     * The context is not read: every caller gets the vertical placeholder.
     */
    public static int getPlaceholderResId(Context context) {
        return R.drawable.placeholder_vertical;
    }

    public static int getCardWidth(Activity activity) {
        // Eight columns on a TV box and six elsewhere, so cards are narrower on a TV.
        return DeviceUtils.getColumnWidth(activity, DeviceUtils.isTvBox(activity) ? 8 : 6, 0);
    }

    /** Downloads follow the "download_wifi_allowed" / "download_mobile_allowed" settings. */
    public static boolean isDownloadAllowed(Activity activity, ApiClient prefs) {
        SharedPreferences sp = prefs.sharedPreferences;
        // Ethernet counts as Wi-Fi here, and this is allowed unless the user turns it off.
        if (NetworkUtils.isConnectedWifi(activity) || NetworkUtils.isConnectedEthernet(activity)) {
            return sp.getBoolean("download_wifi_allowed", true);
        }
        // Downloads over mobile data stay off until the user allows them.
        if (NetworkUtils.isConnectedMobile(activity)) {
            return sp.getBoolean("download_mobile_allowed", false);
        }
        // With no connection at all, no download is allowed.
        return false;
    }

    public static Class<?> getHomeActivity(Context context) {
        String loginType = new ApiClient(context).getLoginType();
        // The login type is checked first, so these three routes never depend on the theme.
        if ("playlist".equals(loginType)) {
            return PlaylistActivity.class;
        } else if ("single_stream".equals(loginType)) {
            return SingleStreamActivity.class;
        } else if ("videos".equals(loginType)) {
            return LocalStorageActivity.class;
        }
        int theme = theme(context);
        // Out-of-range values, for example -1 or 11, fall back to index 0.
        return theme >= 0 && theme < THEME_HOMES.length ? THEME_HOMES[theme] : THEME_HOMES[0];
    }

    /** Opens the home screen as the only screen of a new task. */
    public static void openMainActivity(Activity activity) {
        Intent intent = new Intent(activity, getHomeActivity(activity));
        // NEW_TASK with CLEAR_TASK drops every screen of the task, so the home screen becomes its
        // only screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Launcher: settings are refreshed, go on to the home screen. */
    public static void proceed(Activity activity) {
        openMainActivity(activity);
    }

    /** Sign-in screens: the account is saved, go on to the home screen. */
    public static void continueAfterLogin(Activity activity) {
        openMainActivity(activity);
    }

    /** A saved login with auto login on goes straight to the home screen. */
    public static void autoLogin(Activity activity) {
        // Offline, the toast is shown and the home screen still opens, because showNoInternet also
        // calls openMainActivity.
        if (NetworkUtils.isConnected(activity)) {
            openMainActivity(activity);
        } else {
            showNoInternet(activity);
        }
    }

    public static void showNoInternet(Activity activity) {
        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
        // The toast does not block: the home screen opens right after it.
        openMainActivity(activity);
    }

    /** Home key: back to the home screen, dropping the screens above it. */
    public static void handleHomeKey(Activity activity) {
        Intent intent = new Intent(activity, getHomeActivity(activity));
        // CLEAR_TOP with SINGLE_TOP reuses a home screen already in the task and drops the screens
        // above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goHome(Activity activity) {
        handleHomeKey(activity);
    }

    public static void minimize(Activity activity) {
        // true lets the task go to the back even when this screen is not its root.
        activity.moveTaskToBack(true);
    }

    public static void closeApp(Activity activity) {
        // Finishes this screen and the screens below it in the task that share its affinity.
        activity.finishAffinity();
    }
}
