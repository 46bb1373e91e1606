// Stand-in for Glide's GifDrawableBytesTranscoder (renamed l7.d_2): g() turns a GifDrawable resource into its bytes.
package l7;

import java.nio.ByteBuffer;

public final class d_2 implements a_2 {
    @Override
    public z6.w_2 g(z6.w_2 resource, decode.DecodeOptions options) {
        ByteBuffer buffer = ((k7.c_2) resource.get()).a().asReadOnlyBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return () -> bytes;
    }
}
