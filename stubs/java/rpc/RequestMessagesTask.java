// Stand-in for gRPC's request-messages runnable of a stream's transport state (renamed
// rpc.RequestMessagesTask).
package rpc;

import rpcstream.StreamState;

public final class RequestMessagesTask extends StreamState {

    public final MessageReader deframer;

    public RequestMessagesTask(MessageReader deframer) {
        this.deframer = deframer;
    }
}
