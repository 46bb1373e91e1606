// Stand-in for Media3's BinarySearchSeeker.TimestampSearchResult (renamed extractor.SearchResult).
package extractor;

public final class SearchResult {
    public static final int TYPE_NO_TIMESTAMP = -3;
    public static final SearchResult NONE = new SearchResult(TYPE_NO_TIMESTAMP, Long.MIN_VALUE + 1, -1);

    /**
     * Drops all three arguments, whereas Media3 keeps them.
     */
    public SearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
    }
}
