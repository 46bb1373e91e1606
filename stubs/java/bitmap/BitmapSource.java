// Stand-in for Glide's GifDecoder.BitmapProvider (named bitmap.BitmapSource).
package bitmap;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap createBitmap(int width, int height);
}
