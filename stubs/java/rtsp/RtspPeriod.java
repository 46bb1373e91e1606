// Stand-in for Media3's RtspMediaPeriod (renamed rtsp.RtspPeriod): the state its RTSP client and loader
// callbacks read and write. Nothing is streamed.
package rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

public class RtspPeriod {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<LoaderWrapper> loaderWrappers = new ArrayList<>();
    public final ArrayList<LoadInfo> selectedLoadInfos = new ArrayList<>();
    public final Client client = new Client();
    public SourceListener listener;
    public boolean usingRtpTcp;
    public boolean prepared;
    public boolean notifyDiscontinuity;
    public int portBindingRetryCount;
    public IOException preparationError;
    public IOException playbackException;
    public long pendingSeekPositionUs = Long.MIN_VALUE + 1;
    public long requestedSeekPositionUs = Long.MIN_VALUE + 1;
    public long pendingSeekPositionUsForTcpRetry = Long.MIN_VALUE + 1;
    public long lastSeekPositionUs;

    public boolean isSeekPending() {
        return pendingSeekPositionUs != Long.MIN_VALUE + 1;
    }

    public long getBufferedPositionUs() {
        return isSeekPending() ? pendingSeekPositionUs : lastSeekPositionUs;
    }

    public void seekToUs(long positionUs) {
        // Only records it; Media3 also sets the pending seek and seeks the client.
        lastSeekPositionUs = positionUs;
    }

    /** Switches to RTP over TCP: the current loads are canceled. */
    public static void retryWithRtpTcp(RtspPeriod period) {
        period.usingRtpTcp = true;
        for (LoaderWrapper wrapper : period.loaderWrappers) {
            wrapper.cancelLoad();
        }
        period.pendingSeekPositionUsForTcpRetry = period.getBufferedPositionUs();
    }

    /** Media3's RtspClient: its session state. */
    public static final class Client {
        public int state = -1;
    }

    /** Media3's RtspMediaPeriod.Listener, held by the source. */
    public static final class SourceListener {
        public RtspSource target;
    }
}
