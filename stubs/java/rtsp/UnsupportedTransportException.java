// Stand-in for Media3's RtspMediaSource.RtspUdpUnsupportedTransportException (renamed rtsp.UnsupportedTransportException).
package rtsp;

public final class UnsupportedTransportException extends androidx.datastore.preferences.protobuf.k {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
