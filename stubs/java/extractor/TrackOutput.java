// Stand-in for Media3's TrackOutput (renamed extractor.TrackOutput): where extracted samples go.
package extractor;

import mediautil.ParsableBytes;

public interface TrackOutput {
    /** Takes length bytes from data. */
    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
