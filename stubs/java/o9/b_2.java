// Stand-in for AndroidX core-ktx's bundleOf (renamed o9.b_2): e() makes a Bundle from key-value pairs.
package o9;

import android.os.Bundle;
import android.os.Parcelable;

import dh.d_2;

import java.io.Serializable;

public final class b_2 {
    private b_2() {}

    public static Bundle e(d_2[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (d_2 pair : pairs) {
            String key = (String) pair.a;
            Object value = pair.b;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Types core-ktx accepts, such as Double, Float, Short, CharSequence and arrays,
                // reach this throw here.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
