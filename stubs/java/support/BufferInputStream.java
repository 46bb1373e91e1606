// Stand-in for Glide's ByteBufferUtil.ByteBufferStream (named support.BufferInputStream): reads a ByteBuffer.
package support;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lacks Glide's available(), mark and reset overrides, so available() gives 0 here.
 */
public final class BufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public BufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }
}
