// Stand-in for AndroidX Palette's Palette.Builder (renamed f1.o_2): takes a bitmap (an invalid one throws, as
// Palette does); b() is generate(listener). The listeners the app passes (TaskHandler kinds 16, 19, 20) have
// no palette callback, so no colours are extracted and nothing is told.
package f1;

import android.graphics.Bitmap;

public final class o_2 {
    public final Bitmap bitmap;

    public o_2(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is not valid");
        }
        this.bitmap = bitmap;
    }

    public void b(Object listener) {
    }
}
