// Stand-in for OkHttp's OkHttpClient (renamed li.z_2; also the code's client.ApiConfig and http.HttpClient):
// holds the builder's timeouts; a()/newCall() make a call.
package li;

public final class z_2 {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    /**
     * Copies only the connect and read timeouts; OkHttp's client keeps every builder setting.
     */
    public z_2(y_2 builder) {
        this.connectTimeoutMs = builder.connectTimeoutMs;
        this.readTimeoutMs = builder.readTimeoutMs;
    }

    public pi.n_2 a(bb.o_2 request) {
        return new pi.n_2(this, request);
    }

    public pi.n_2 newCall(bb.o_2 request) {
        return a(request);
    }
}
