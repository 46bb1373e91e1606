// Stand-in for OkHttp's ResponseBody (named client.ApiResponse; li.e0_2.z): the reply bytes, read as text
// in the charset of the Content-Type (UTF-8 when none).
package client;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ApiResponse {
    public final String contentType;
    public final byte[] bytes;

    public ApiResponse(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public String t() {
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase().startsWith("charset=")) {
                    try {
                        charset = Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }
        // No BOM check; OkHttp lets a byte-order mark pick the charset.
        return new String(bytes, charset);
    }

    public String string() {
        return t();
    }
}
