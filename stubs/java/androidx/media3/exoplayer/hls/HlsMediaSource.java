// Stand-in for Media3's HlsMediaSource (HLS): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.hls;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

public final class HlsMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    private final ContentSourceFactory dataSourceFactory;

    HlsMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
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

        public Factory(ContentSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** createMediaSource */
        public HlsMediaSource c(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
