// Stand-in for OkHttp's HttpUrl canonicalize (renamed aj.a_2.a): percent-encodes a query name or value.
package aj;

import java.nio.charset.StandardCharsets;

public final class a_2 {

    private a_2() {
    }

    /** Encodes '%', '+', controls, non-ASCII (as UTF-8) and the characters in encodeSet. */
    public static String a(int pos, int limit, int flags, String input, String encodeSet) {
        StringBuilder sb = new StringBuilder();
        // Encodes all input; OkHttp encodes only pos to limit.
        for (byte b : input.getBytes(StandardCharsets.UTF_8)) {
            int ch = b & 0xff;
            if (ch < 0x20 || ch >= 0x7f || ch == '%' || ch == '+' || encodeSet.indexOf(ch) >= 0) {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(ch >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(ch & 0xf, 16)));
            } else {
                sb.append((char) ch);
            }
        }
        return sb.toString();
    }
}
