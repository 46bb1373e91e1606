// Stand-in for OkHttp's SocketAdapter (renamed wi.n_2).
package wi;

public interface n_2 {
}
