/*
 * Stores the theme page and the dark flag in the private theme_engine preferences. Writes use
 * apply, so they are saved in the background while later reads already see them.
 */
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

/** Dark mode and theme page (0 classic, 1 dark, 2 dark grey, 3 dark blue) kept in preferences. */
public class ThemeEngine {

    private static final String PREFS = "theme_engine";
    private static final String KEY_PAGE = "theme_page";
    private static final String KEY_DARK = "is_dark";

    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public int getThemePage() {
        // Returns 0, classic, when no page has been saved.
        return prefs.getInt(KEY_PAGE, 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt(KEY_PAGE, page).apply();
    }

    public void setThemeMode(Boolean isDark) {
        // A null value counts as false.
        setDark(Boolean.TRUE.equals(isDark));
    }

    public void setDark(boolean isDark) {
        prefs.edit().putBoolean(KEY_DARK, isDark).apply();
    }
}
