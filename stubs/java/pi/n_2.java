// Stand-in for OkHttp's RealCall (renamed pi.n_2; also the code's executor.RequestExecutor): d()/execute()
// sends the request through HttpURLConnection (after stubs.LocalHosts.map) and reads the whole reply.
package pi;

import bb.o_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import li.e0_2;
import li.z_2;

import client.ApiResponse;

public final class n_2 {
    public final z_2 a;
    public final o_2 b;

    public n_2(z_2 client, o_2 request) {
        this.a = client;
        this.b = request;
    }

    /**
     * Unlike OkHttp's RealCall, which throws on a second execute, this sends the request again on
     * every call.
     */
    public e0_2 d() throws IOException {
        URL url = new URL(stubs.LocalHosts.map(b.a.toString()));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            conn.setConnectTimeout(a.connectTimeoutMs);
            conn.setReadTimeout(a.readTimeoutMs);
            conn.setRequestMethod(b.b);
            for (int i = 0; i + 1 < b.c.a.length; i += 2) {
                conn.addRequestProperty(b.c.a[i], b.c.a[i + 1]);
            }
            if (b.d != null) {
                conn.setDoOutput(true);
                if (b.d.contentType() != null) {
                    conn.setRequestProperty("Content-Type", b.d.contentType());
                }
                try (OutputStream out = conn.getOutputStream()) {
                    b.d.writeTo(out);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] bytes = new byte[0];
            if (in != null) {
                try (InputStream stream = in) {
                    // The whole body is read into memory and the connection closed, where OkHttp
                    // streams the body from an open connection.
                    bytes = stream.readAllBytes();
                }
            }
            return new e0_2(b, code, conn.getResponseMessage(), new ApiResponse(conn.getContentType(), bytes));
        } finally {
            conn.disconnect();
        }
    }

    public e0_2 execute() throws IOException {
        return d();
    }
}
