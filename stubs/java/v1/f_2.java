// Stand-in for R8-merged statics (renamed v1.f_2): AndroidX SavedStateReader.getSavedState (m),
// AppCompatResources.getDrawable (k) and Guava's Ints.asList (b).
package v1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A resizable copy; Guava's Ints.asList returns a fixed-size view backed by the array.
 */
public final class f_2 {
    private f_2() {}

    public static Bundle m(Bundle bundle, String key) {
        Bundle value = bundle.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }

    public static Drawable k(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static List<Integer> b(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
