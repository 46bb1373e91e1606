// Stand-in for OkHttp's MultipartBody (renamed li.x_2; also the code's http.MediaType / client.ApiRequest
// / request.ApiRequest): boundary a, type b, parts c; written as multipart with the boundary.
package li;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class x_2 extends c0_2 {
    public static final v_2 f = new v_2("multipart/mixed", "multipart", "mixed");
    public static final v_2 g = new v_2("multipart/form-data", "multipart", "form-data");
    public static final v_2 FORM = g;

    public final cj.j_2 a;
    public final v_2 b;
    public final List c;

    public x_2(cj.j_2 boundary, v_2 type, List parts) {
        this.a = boundary;
        this.b = type;
        this.c = parts;
    }

    @Override
    public String contentType() {
        return b.a + "; boundary=" + a.utf8();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder();
        for (Object o : c) {
            w_2 part = (w_2) o;
            head.setLength(0);
            head.append("--").append(a.utf8()).append("\r\n");
            for (int i = 0; i < part.a.a.length; i += 2) {
                head.append(part.a.a[i]).append(": ").append(part.a.a[i + 1]).append("\r\n");
            }
            if (part.b.contentType() != null) {
                head.append("Content-Type: ").append(part.b.contentType()).append("\r\n");
            }
            head.append("Content-Length: ").append(part.b.c).append("\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            part.b.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + a.utf8() + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
