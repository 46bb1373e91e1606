// Stand-in for Media3's MediaSource (renamed mediasource.MediaSource): the item to play and the factory to read it with.
package mediasource;

import media.MediaItem;
import upstream.ContentSourceFactory;

public class MediaSource {
    private final MediaItem mediaItem;
    private final ContentSourceFactory dataSourceFactory;

    public MediaSource(MediaItem mediaItem, ContentSourceFactory dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /** The data source factory, or null where the source reads no HTTP (RTSP). */
    public ContentSourceFactory getDataSourceFactory() {
        return dataSourceFactory;
    }
}
