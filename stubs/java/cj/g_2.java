// Stand-in for okio's Buffer (renamed cj.g_2): bytes written at the end, read from the front; u is the size.
package cj;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class g_2 {
    private byte[] data = new byte[0];
    public long u;

    private void append(byte[] bytes, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, (int) u);
        out.write(bytes, 0, count);
        data = out.toByteArray();
        u = data.length;
    }

    /** write(byte[]) of the first byteCount bytes. */
    public g_2 n(int byteCount, byte[] source) {
        append(source, byteCount);
        return this;
    }

    /** writeByte */
    public g_2 R(int b) {
        append(new byte[] {(byte) b}, 1);
        return this;
    }

    /** writeUtf8 */
    public g_2 Y(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        append(bytes, bytes.length);
        return this;
    }

    /** readByteArray(byteCount) */
    public byte[] F(long byteCount) {
        // Reading past the size throws IllegalArgumentException here, while okio throws
        // EOFException.
        byte[] out = Arrays.copyOf(data, (int) byteCount);
        data = Arrays.copyOfRange(data, (int) byteCount, (int) u);
        u = data.length;
        return out;
    }

    /** readUtf8 */
    public String K() throws IOException {
        return new String(F(u), StandardCharsets.UTF_8);
    }
}
