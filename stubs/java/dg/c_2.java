// Stand-in for okio's ByteString.Companion (renamed dg.c_2): x(text) = encodeUtf8.
package dg;

import java.nio.charset.StandardCharsets;

import cj.j_2;

public class c_2 {

    public static j_2 x(String text) {
        j_2 byteString = new j_2(text.getBytes(StandardCharsets.UTF_8));
        byteString.utf8 = text;
        return byteString;
    }
}
