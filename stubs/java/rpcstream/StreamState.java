// Stand-in for gRPC's AbstractStream.TransportState (renamed rpcstream.StreamState): keeps the
// first deframing failure.
package rpcstream;

public class StreamState {

    public Throwable deframeFailure;

    public void onDeframeFailed(Throwable cause) {
        if (deframeFailure == null) {
            deframeFailure = cause;
        }
    }
}
