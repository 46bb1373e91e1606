// Stand-in for Glide's BytesResource (named app.drabevex.BytesResource): holds a byte array.
package app.drabevex;


public final class BytesResource implements z6.w_2 {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
