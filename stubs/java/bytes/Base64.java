// Stand-in for okio's Base64 (named bytes.Base64): the standard alphabet.
package bytes;

import java.nio.charset.StandardCharsets;

public final class Base64 {
    public static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64() {
    }
}
