// Stand-in for Media3's RtpDataLoadable (renamed rtsp.TrackLoadable): its track, extractor and seek anchors.
package rtsp;

import android.net.Uri;

import source.MediaLoadable;

public final class TrackLoadable extends MediaLoadable {
    public Track track;
    public final PacketExtractor extractor = new PacketExtractor();
    public volatile long seekPositionUs = Long.MIN_VALUE + 1;
    public volatile long seekRtpTimestamp = Long.MIN_VALUE + 1;

    /** Media3's RtspMediaTrack: the track's URI. */
    public static final class Track {
        public Uri uri;
    }
}
