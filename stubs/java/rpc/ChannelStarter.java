// Stand-in for a gRPC channel runnable (renamed rpc.ChannelStarter).
package rpc;

public final class ChannelStarter {

    public final ManagedRpcChannel channel;

    public ChannelStarter(ManagedRpcChannel channel) {
        this.channel = channel;
    }
}
