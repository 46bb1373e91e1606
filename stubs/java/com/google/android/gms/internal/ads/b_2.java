// Stand-in for R8-outlined helpers that landed in this package (renamed b_2): string concatenation,
// the "last updated" date text and a dialog's window background; not AdMob code.
package com.google.android.gms.internal.ads;

import android.app.Dialog;

import app.prefs.ApiClient;

public final class b_2 {
    private b_2() {}

    public static String m(String a, String b) {
        return a + b;
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }

    public static String o(ApiClient prefs, String key, StringBuilder builder) {
        return builder.append(prefs.getDate(key)).toString();
    }

    public static void u(Dialog dialog, int colorRes) {
        dialog.getWindow().setBackgroundDrawableResource(colorRes);
    }
}
