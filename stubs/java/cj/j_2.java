// Stand-in for okio's ByteString (renamed cj.j_2; also the code's bytes.ByteString): immutable bytes;
// d() size, i(pos) byte, o(begin, end) substring, n(charset) string; utf8 caches the text.
package cj;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class j_2 {
    public static final j_2 EMPTY = new j_2(new byte[0]);

    public final byte[] a;
    public String utf8;

    public j_2(byte[] data) {
        this.a = data;
    }

    public int d() {
        return a.length;
    }

    public byte i(int pos) {
        return a[pos];
    }

    public j_2 o(int begin, int end) {
        return new j_2(Arrays.copyOfRange(a, begin, end));
    }

    public String n(Charset charset) {
        return new String(a, charset);
    }

    public String utf8() {
        if (utf8 == null) {
            utf8 = n(StandardCharsets.UTF_8);
        }
        return utf8;
    }

    @Override
    public String toString() {
        // Plain text here, unlike okio's bracketed text or hex.
        return utf8();
    }
}
