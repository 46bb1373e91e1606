// Stand-in for Media3's RtspMediaSource.RtspPlaybackException (renamed androidx.datastore.preferences.protobuf.k).
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class k extends IOException {
    public k(String message) {
        super(message);
    }

    public k(String message, Throwable cause) {
        super(message, cause);
    }
}
