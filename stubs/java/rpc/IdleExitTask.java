// Stand-in for a gRPC channel runnable (renamed rpc.IdleExitTask).
package rpc;

public final class IdleExitTask {

    public final ManagedRpcChannel channel;

    public IdleExitTask(ManagedRpcChannel channel) {
        this.channel = channel;
    }
}
