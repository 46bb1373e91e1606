// Stand-in for Media3's AsynchronousMediaCodecCallback (renamed codec.CodecCallback): the flush bookkeeping
// the app's flush task runs under its lock.
package codec;

public final class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public int flushCount;

    public void flush() {
        flushCount++;
    }

    /** Nothing is decoded, so no codec error is kept. */
    public void setError(IllegalStateException e) {
    }
}
