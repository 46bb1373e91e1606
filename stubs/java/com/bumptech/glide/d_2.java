// Stand-in for the R8-merged static helpers named com.bumptech.glide.d_2: Guava's Doubles.isFinite (i)
// and DoubleUtils.getSignificand (h), and a file-path lookup for a picked document Uri (g).
package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class d_2 {
    private d_2() {}

    public static boolean i(double value) {
        return Double.NEGATIVE_INFINITY < value && value < Double.POSITIVE_INFINITY;
    }

    public static long h(double d) {
        // No finiteness check; Guava throws IllegalArgumentException for NaN or infinity here.
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /** The path of a file Uri, or the display name of a content Uri; null when neither is known. */
    public static String g(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        }
        return uri.getLastPathSegment();
    }
}
