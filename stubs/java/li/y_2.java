// Stand-in for OkHttp's OkHttpClient.Builder (renamed li.y_2; also the code's client.InputDialogHolder and
// http.HttpClientBuilder): keeps the timeouts the call stand-in applies; dispatcher a, pool b, retry f,
// cache l / cache and write timeout v / writeTimeout are kept as given.
package li;

import java.util.concurrent.TimeUnit;

public final class y_2 {
    public Object a;
    public Object b;
    public boolean f = true;
    public Object l;
    public Object cache;
    public int v = 10_000;
    public int writeTimeout = 10_000;
    public int connectTimeoutMs = 10_000;
    public int readTimeoutMs = 10_000;

    /** connectTimeout in seconds. */
    public y_2 c(long seconds) {
        connectTimeoutMs = mi.h_2.b(seconds, TimeUnit.SECONDS);
        return this;
    }

    /** readTimeout. */
    public y_2 e(long timeout, TimeUnit unit) {
        readTimeoutMs = mi.h_2.b(timeout, unit);
        return this;
    }

    /** writeTimeout. */
    public y_2 d(long timeout, TimeUnit unit) {
        // v never reaches z_2, unlike OkHttp, where the client applies the write timeout.
        v = mi.h_2.b(timeout, unit);
        return this;
    }

    public y_2 b() {
        return this;
    }

    public z_2 a() {
        return new z_2(this);
    }

    public y_2 connectTimeout(long seconds) {
        return c(seconds);
    }

    public y_2 readTimeout(long timeout, TimeUnit unit) {
        return e(timeout, unit);
    }

    public y_2 setLimit(int limit) {
        return this;
    }

    public y_2 setConnectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMs = mi.h_2.b(timeout, unit);
        return this;
    }

    public y_2 setReadTimeout(long timeout, TimeUnit unit) {
        return e(timeout, unit);
    }

    public y_2 applyDefaults() {
        return this;
    }

    public z_2 build() {
        return a();
    }
}
