// Stand-in for AppCompat's AppCompatDrawableManager (renamed p.t_2): a() gives the shared manager; its a
// (ResourceManagerInternal) g() loads a drawable resource.
package p;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class t_2 {
    private static t_2 instance;

    public final Resources a = new Resources();

    public static synchronized t_2 a() {
        if (instance == null) {
            instance = new t_2();
        }
        return instance;
    }

    public static final class Resources {
        /**
         * Ignores failIfNotKnown and applies no tint, unlike ResourceManagerInternal.
         */
        public Drawable g(Context context, int resId, boolean failIfNotKnown) {
            return context.getDrawable(resId);
        }
    }
}
