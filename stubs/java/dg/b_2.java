// Stand-in for gRPC's PerfMark tracing (renamed dg.b_2): c() startTask, a() linkIn, b() attachTag, and a the
// task closeable; tracing is off here, so all do nothing.
package dg;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {}

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
