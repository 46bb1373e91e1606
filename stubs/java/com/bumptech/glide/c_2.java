// Stand-in for the R8-merged static helpers named com.bumptech.glide.c_2: the RecyclerView item
// animator, systrace sections, and the screen set-up calls made in activities' onCreate
// (t, u, v, p) and on dialog windows (q), whose purpose the calling code does not show: they
// change nothing here.
package com.bumptech.glide;

import android.app.Activity;
import android.os.Trace;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class c_2 {
    private c_2() {}

    public static RecyclerView.ItemAnimator e() {
        return new DefaultItemAnimator();
    }

    public static boolean r() {
        return Trace.isEnabled();
    }

    public static void c(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void t(Activity activity) {
    }

    public static void u(Activity activity) {
    }

    public static void v(Activity activity) {
    }

    public static void p(Activity activity) {
    }

    public static void q(Window window) {
    }
}
