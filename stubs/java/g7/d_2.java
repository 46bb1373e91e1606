// Stand-in for Glide's BitmapResource (renamed g7.d_2): a Resource holding a bitmap and the pool it goes back to.
package g7;

import android.graphics.Bitmap;

public final class d_2 implements z6.w_2 {
    public final Bitmap bitmap;

    /**
     * The pool is not kept, unlike Glide's BitmapResource, which puts the bitmap back on recycle.
     */
    public d_2(pool.BitmapPool pool, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
