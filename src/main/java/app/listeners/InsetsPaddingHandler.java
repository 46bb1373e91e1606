package app.listeners;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/**
 * position selects the screen for insets and the container type for k(): 27 and 28 are fixed, any
 * other value yields a TreeMap.
 */
public final class InsetsPaddingHandler implements r0.u_2, hb.o_2 {

    public final int position;

    public InsetsPaddingHandler(int position) {
        this.position = position;
    }

    /**
     * The message is str followed by error.toString(), so error must not be null.
     */
    public static void throwError(Object error, String str) {
        throw new fb.i_2(str + error.toString(), 5);
    }

    @Override
    public Object k() {

        switch (position) {
            case 27: return new hb.n_2(true);
            case 28: return new LinkedHashMap();
            default: return new TreeMap();
        }

    }

    @Override
    public r0.y1_2 e(
            View target,
            r0.y1_2 insets) {

        // Each case pads the root view of one screen with the window insets
        switch (position) {
            case 0: { // OpenVPNActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 1: { // OpenVPNHelpActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 2: { // OpenVPNProfileActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 3: { // PlaylistActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 4: { // ProfileActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 5: { // RadioActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 6: { // SearchActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 7: { // SelectPlayerActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 8: { // SeriesActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 9: { // SettingActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 10: { // SettingAutomationActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 11: { // SettingClearDataActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 12: { // SettingDownloadActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 13: { // SettingFormatActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 14: { // SettingGeneralActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 15: { // SettingMultiScreenActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 16: { // SettingPlayerActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 17: { // SettingTimeFormatActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 18: { // SettingUIActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 19: { // SignInActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 20: { // SignInCodeActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 21: { // SignInDeviceActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 22: { // SingleStreamActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 23: { // TrialAccountActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            case 24: { // UsersListActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }

            default: { // WebActivity
                r0.y1_2 windowInsetsCompat = insets;
                k0.d_2 insetsPadding = windowInsetsCompat.a.f(519);
                target.setPadding(insetsPadding.a, insetsPadding.b, insetsPadding.c, insetsPadding.d);
                return windowInsetsCompat;
            }
        }

    }
}
