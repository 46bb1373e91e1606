// Stand-in for Picasso's Target (renamed nf.k0_2): b(bitmap) when loaded, a() when the load failed.
package nf;

import android.graphics.Bitmap;

public interface k0_2 {
    void a();

    void b(Bitmap bitmap);
}
