package androidx.nemosofts.material;

import android.content.Context;
import android.widget.Toast;

/** Short toast; type 0 error, 1 success, 2 warning, 3 info (the text is shown the same way). */
public final class Toasty {

    private Toasty() {
    }

    public static void makeText(Context context, String message, int type) {
        // A null context or message shows nothing instead of failing.
        if (context == null || message == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Same, with a long duration when {@code isLong} is true. */
    public static void makeText(Context context, Boolean isLong, String message, int type) {
        if (context == null || message == null) {
            return;
        }
        // A null isLong counts as short.
        Toast.makeText(context, message, Boolean.TRUE.equals(isLong) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
