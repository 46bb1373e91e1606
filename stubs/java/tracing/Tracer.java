// Stand-in for PerfMark (renamed tracing.Tracer): tracing is off.
package tracing;

public final class Tracer {

    private Tracer() {
    }

    public static void startTask() {
    }
}
