// Stand-in for Media3's MediaSource (renamed mediasource.MediaSource): the item to play and the factory to read it with.
package mediasource;

import media.MediaItem;
import upstream.ContentSourceFactory;

public interface MediaSource {
    MediaItem getMediaItem();

    /** The data source factory, or null where the source reads no HTTP (RTSP). */
    ContentSourceFactory getDataSourceFactory();
}
