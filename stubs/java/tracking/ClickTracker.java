// Stand-in for Media3's FilteringManifestParser (renamed tracking.ClickTracker): a parser and the stream keys
// it filters by. The code also uses the name for a Kotlin flow; this class is no flow, so collect says so.
package tracking;

import java.util.List;

import playables.PlayableSource;

public final class ClickTracker implements PlayableSource {
    public final PlayableSource parser;
    public final List streamKeys;

    public ClickTracker(PlayableSource parser, List streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException("FilteringManifestParser is not a flow");
    }
}
