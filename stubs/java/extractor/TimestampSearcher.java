// Stand-in for Media3's BinarySearchSeeker.TimestampSeeker (renamed extractor.TimestampSearcher).
package extractor;

public interface TimestampSearcher {
    SearchResult seek(StreamInput input, long targetTimestamp);

    /** onSeekFinished */
    default void appendTrailer() {}
}
