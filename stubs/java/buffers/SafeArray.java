// Stand-in for Glide's ByteBufferUtil.SafeArray (named buffers.SafeArray): an array with offset and limit.
package buffers;

public final class SafeArray {
    public final Object data;
    public final int offset;
    public final int limit;

    public SafeArray(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
