// Stand-in for Media3's DefaultDashChunkSource.Factory (renamed dash.DashChunkSourceFactory).
package dash;

import upstream.ContentSourceFactory;

public final class DashChunkSourceFactory {
    public final ContentSourceFactory dataSourceFactory;

    public DashChunkSourceFactory(ContentSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
