// Stand-in for Media3's DefaultSsChunkSource.Factory (renamed streaming.StreamParser).
package streaming;

import upstream.ContentSourceFactory;

public final class StreamParser {
    public final ContentSourceFactory dataSourceFactory;

    public StreamParser(ContentSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
