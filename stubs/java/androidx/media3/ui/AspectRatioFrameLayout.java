// Stand-in for Media3's AspectRatioFrameLayout: a FrameLayout that lays its video out again when the resize mode changes.
package androidx.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public void setResizeMode(int resizeMode) {
        // The mode is ignored; Media3 stores it.
        requestLayout();
    }
}
