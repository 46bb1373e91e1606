// Stand-in for Glide's BitmapPool (named pool.BitmapPool; also the code's a7.b_2).
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
