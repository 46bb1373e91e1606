// Stand-in for OkHttp's DeferredSocketAdapter.Factory (renamed wi.l_2): a() says whether a socket matches,
// e() makes the adapter for it.
package wi;

import javax.net.ssl.SSLSocket;

public interface l_2 {
    boolean a(SSLSocket socket);

    n_2 e(SSLSocket socket) throws NoSuchMethodException;
}
