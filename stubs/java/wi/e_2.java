// Stand-in for OkHttp's AndroidSocketAdapter (renamed wi.e_2): the socket adapter for an SSL socket class.
package wi;

public class e_2 implements n_2 {

    public e_2(Class<?> sslSocketClass) {
    }
}
