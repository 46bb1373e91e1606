// Stand-in for gRPC's DelayedClientTransport (renamed rpc.DelayedTransport): the picker pending
// calls would be re-run with.
package rpc;

public final class DelayedTransport {

    public Object picker;

    public void reprocess(Object picker) {
        this.picker = picker;
    }
}
