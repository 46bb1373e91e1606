// Stand-in for Media3's DiscardingTrackOutput (renamed extractor.DiscardingTrackOutput): drops every sample.
package extractor;

import mediautil.ParsableBytes;

public final class DiscardingTrackOutput implements TrackOutput {
    @Override
    public void sampleData(int length, ParsableBytes data) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
