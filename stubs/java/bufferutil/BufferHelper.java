// Stand-in for Glide's ByteBufferUtil (named bufferutil.BufferHelper; also the code's support.ByteBufferRefs):
// the shared temporary buffer reference.
package bufferutil;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferHelper {
    public static final AtomicReference BUFFER_REF = new AtomicReference();

    private BufferHelper() {
    }
}
