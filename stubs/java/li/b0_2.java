// Stand-in for OkHttp's RequestBody.create(byte[]) body (renamed li.b0_2): content type b, byte count c, bytes d.
package li;

import java.io.IOException;
import java.io.OutputStream;

public final class b0_2 extends c0_2 {
    public final v_2 b;
    public final int c;
    public final byte[] d;

    public b0_2(v_2 contentType, int byteCount, byte[] bytes) {
        this.b = contentType;
        this.c = byteCount;
        this.d = bytes;
    }

    @Override
    public String contentType() {
        return b == null ? null : b.a;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(d, 0, c);
    }
}
