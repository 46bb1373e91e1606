// Stand-in for gRPC's InternalSubchannel (renamed rpc.SubchannelConnection).
package rpc;

import java.util.concurrent.Executor;

public final class SubchannelConnection {

    public ClientTransport shutdownTransport;
    public Object shutdownTask;
    public final Executor executor;

    public SubchannelConnection(Executor executor) {
        this.executor = executor;
    }
}
