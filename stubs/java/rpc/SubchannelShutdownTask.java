// Stand-in for gRPC's subchannel shutdown runnable (renamed rpc.SubchannelShutdownTask).
package rpc;

public final class SubchannelShutdownTask {

    public final SubchannelConnection subchannel;

    public SubchannelShutdownTask(SubchannelConnection subchannel) {
        this.subchannel = subchannel;
    }
}
