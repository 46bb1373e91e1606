// Stand-in for OkHttp's Dispatcher (renamed e5.c_2) as AppUtils sets it up: calls here run on the caller's
// thread, so it holds nothing.
package e5;

public final class c_2 {

    public static void p(c_2 dispatcher, Object a, Object b, Object c, int mask) {
    }

    public void r() {
    }
}
