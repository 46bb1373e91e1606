// Stand-in for OkHttp's ConnectionPool (renamed app.listeners.x2_2): HttpURLConnection pools on its own.
package app.listeners;

public final class x2_2 {

    public x2_2(int maxIdle, int keepAlive) {
    }
}
