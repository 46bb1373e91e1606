// Stand-in for Glide's EncoderRegistry.Entry (named encoders.EncoderEntry).
package encoders;

import codec.DataEncoder;

/**
 * Lacks Glide's handles(Class) check.
 */
public final class EncoderEntry {
    public final Class dataClass;
    public final DataEncoder encoder;

    public EncoderEntry(Class dataClass, DataEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
