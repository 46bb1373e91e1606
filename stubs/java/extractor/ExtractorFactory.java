// Stand-in for Media3's ProgressiveMediaSource extractor supplier (R8 lambda, renamed extractor.ExtractorFactory).
package extractor;

import source.Repository;

public final class ExtractorFactory {
    public ExtractorFactory(Repository extractorsFactory, int kind) {
    }
}
