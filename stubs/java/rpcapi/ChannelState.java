// Stand-in for gRPC's ConnectivityState (renamed rpcapi.ChannelState).
package rpcapi;

public enum ChannelState {
    CONNECTING, IDLE
}
