// Stand-in for gRPC's DelayedClientCall runnable (renamed rpc.DeferredCall): runs the call's
// pending dispatch.
package rpc;

public final class DeferredCall {

    public final Dispatcher target;

    public DeferredCall(Dispatcher target) {
        this.target = target;
    }

    public interface Dispatcher {
        void dispatch();
    }
}
