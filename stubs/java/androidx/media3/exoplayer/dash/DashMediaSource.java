// Stand-in for Media3's DashMediaSource (DASH): the stand-in player reads its URL like any other source.
package androidx.media3.exoplayer.dash;

import media.MediaItem;
import mediasource.MediaSource;
import upstream.ContentSourceFactory;

/**
 * Ignores the chunk source factory; only the manifest data source factory is kept.
 */
public final class DashMediaSource extends MediaSource {
    DashMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        super(mediaItem, dataSourceFactory);
    }

    public static final class Factory {
        private final ContentSourceFactory dataSourceFactory;

        public Factory(dash.DashChunkSourceFactory chunkSourceFactory, ContentSourceFactory manifestDataSourceFactory) {
            this.dataSourceFactory = manifestDataSourceFactory;
        }

        /** createMediaSource */
        public DashMediaSource c(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, dataSourceFactory);
        }
    }
}
