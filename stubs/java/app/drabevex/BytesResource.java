// Stand-in for Glide's BytesResource (named app.drabevex.BytesResource): holds a byte array.
package app.drabevex;

import engine.ResourceHolder;

public final class BytesResource implements ResourceHolder {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
