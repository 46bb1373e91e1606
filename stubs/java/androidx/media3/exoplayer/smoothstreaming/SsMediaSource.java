// Stand-in for Media3's SsMediaSource (SmoothStreaming): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.smoothstreaming;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

/**
 * Ignores the chunk source factory; only the manifest data source factory is kept.
 */
public final class SsMediaSource extends MediaSource {
    SsMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final ContentSourceFactory dataSourceFactory;

        public Factory(streaming.StreamParser chunkSourceFactory, ContentSourceFactory manifestDataSourceFactory) {
            this.dataSourceFactory = manifestDataSourceFactory;
        }

        /** createMediaSource */
        public SsMediaSource c(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
