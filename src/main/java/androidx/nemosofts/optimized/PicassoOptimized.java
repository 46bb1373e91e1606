package androidx.nemosofts.optimized;

import android.content.Context;

import com.squareup.picasso.Picasso;

/** The image loader instance the app installs at start-up. */
public final class PicassoOptimized {

    private PicassoOptimized() {
    }

    public static Picasso create(Context context) {
        // Builds a new instance on each call, on the application context so no activity is held.
        return new Picasso.Builder(context.getApplicationContext()).build();
    }
}
