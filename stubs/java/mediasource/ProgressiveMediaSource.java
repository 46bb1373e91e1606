// Stand-in for Media3's ProgressiveMediaSource (renamed mediasource.ProgressiveMediaSource): a single file or stream.
package mediasource;

import drm.DrmSessionManager;
import extractor.ExtractorFactory;
import media.MediaItem;
import upstream.ContentSourceFactory;

public final class ProgressiveMediaSource extends MediaSource {
    public ProgressiveMediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory,
            ExtractorFactory extractorFactory, DrmSessionManager drmSessionManager,
            x2.j_2 loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        // Keeps only the item and data source factory, while Media3 also uses the other arguments.
        super(mediaItem, dataSourceFactory);
    }
}
