// Stand-in for Media3's RtspMediaSource (RTSP; it has no HTTP factory): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.rtsp;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

public final class RtspMediaSource extends MediaSource {
    RtspMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        /** createMediaSource */
        public RtspMediaSource c(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem, null);
        }
    }
}
