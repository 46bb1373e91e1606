// Stand-in for gRPC's R8-merged runnable (renamed rpc.ChannelRunnable): variant 15 shuts the
// subchannel's pending transport with the status.
package rpc;

public final class ChannelRunnable implements Runnable {

    public final Object target;
    public final uf.f1_2 status;

    public ChannelRunnable(int variant, SubchannelConnection target, uf.f1_2 status) {
        this.target = target;
        this.status = status;
    }

    @Override
    public void run() {
        SubchannelConnection subchannel = (SubchannelConnection) target;
        ClientTransport transport = subchannel.shutdownTransport;
        if (transport != null) {
            transport.shutdown(status);
        }
    }
}
