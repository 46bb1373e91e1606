// Stand-in for gRPC's MessageDeframer (renamed rpc.MessageReader): counts requested deliveries.
package rpc;

public final class MessageReader {

    public int pendingDeliveries;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    // No frames arrive here (gRPC can't be had), so nothing is delivered.
    public void deliver() {
    }
}
