// Stand-in for Media3's HlsMediaSource (HLS): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.hls;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

public final class HlsMediaSource extends MediaSource {
    HlsMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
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
