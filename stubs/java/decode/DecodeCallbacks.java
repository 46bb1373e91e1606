// Stand-in for Glide's Downsampler.DecodeCallbacks (named decode.DecodeCallbacks).
package decode;

import android.graphics.Bitmap;

import pool.BitmapPool;

public interface DecodeCallbacks {
    void onDecodeComplete(BitmapPool pool, Bitmap bitmap);
}
