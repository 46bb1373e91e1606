// Stand-in for Glide's GifDrawable (renamed k7.c_2): a Drawable over GIF data; a() gives the GIF bytes.
package k7;

import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public abstract class c_2 extends Drawable {
    public abstract ByteBuffer a();
}
