// Stand-in for Media3's RtspTrackTiming (renamed rtsp.TrackTiming).
package rtsp;

import android.net.Uri;

public final class TrackTiming {
    public long rtpTimestamp;
    public int sequenceNumber;
    public Uri uri;
}
