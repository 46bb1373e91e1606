// Stand-in for Media3's ProgressiveMediaSource extractor supplier (R8 lambda, renamed extractor.ExtractorFactory).
package extractor;

import source.Repository;

public final class ExtractorFactory {
    public final Repository extractorsFactory;
    public final int kind;

    public ExtractorFactory(Repository extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
        this.kind = kind;
    }
}
