// Stand-in for AndroidX core's ResourcesCompat.FontCallback (renamed a3.g_2): told when a font is retrieved or fails.
package a3;

import android.graphics.Typeface;

public abstract class g_2 {
    public abstract void onFontRetrieved(Typeface typeface);

    public abstract void onFontRetrievalFailed(int reason);
}
