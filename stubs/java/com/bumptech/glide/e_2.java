// Stand-in for the R8-merged static helpers named com.bumptech.glide.e_2: media3/Guava-style
// argument and state checks (f, g, t), and x(): the
// OpenVPN start (OpenVpnApi.startVpn) hands the profile to an OpenVPN app with an intent; the VPN
// itself can't be had here, so nothing connects.
package com.bumptech.glide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public final class e_2 {

    private e_2() {
    }

    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void g(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void t(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void x(Activity activity, String config, String username, String password) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("application/x-openvpn-profile");
        intent.putExtra(Intent.EXTRA_TEXT, config);
        intent.putExtra("username", username);
        intent.putExtra("password", password);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No OpenVPN app found", Toast.LENGTH_SHORT).show();
        }
    }
}
