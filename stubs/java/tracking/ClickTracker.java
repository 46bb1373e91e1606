// Stand-in for Media3's FilteringManifestParser (renamed tracking.ClickTracker): nothing reads its parser or
// stream keys, so it keeps neither. The code also uses the name for a Kotlin flow; this class is no flow, so collect says so.
package tracking;

import java.util.List;

import playables.PlayableSource;

public final class ClickTracker implements PlayableSource {

    public ClickTracker(PlayableSource parser, List streamKeys) {
    }

    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException("FilteringManifestParser is not a flow");
    }
}
