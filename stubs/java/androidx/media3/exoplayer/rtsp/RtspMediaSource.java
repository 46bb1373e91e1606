// Stand-in for Media3's RtspMediaSource (RTSP; it has no HTTP factory): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.rtsp;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

public final class RtspMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final ContentSourceFactory dataSourceFactory;

    RtspMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public ContentSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }

    public static final class Factory {
        private final ContentSourceFactory dataSourceFactory;

        public Factory() {
            this.dataSourceFactory = null;
        }

        /** createMediaSource */
        public RtspMediaSource c(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
