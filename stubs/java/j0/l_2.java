// Stand-in for AndroidX ResourcesCompat font loading (R8 name j0.l_2): loads a font resource through Resources.
package j0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class l_2 {

    private l_2() {
    }

    /** loadFont (R8 name): the typeface for id, or null when it cannot be had. */
    public static Typeface b(Context context, int id, TypedValue value, int style, Object fontCallback, boolean isRequestFromLayoutInflator) {
        try {
            Typeface typeface = context.getResources().getFont(id);
            return typeface == null ? null : Typeface.create(typeface, style);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
