// Stand-in for gRPC's DelayedClientTransport (renamed rpc.DelayedTransport): no calls wait here, so
// reprocess() has nothing to re-run.
package rpc;

public final class DelayedTransport {

    public void reprocess(Object picker) {
    }
}
