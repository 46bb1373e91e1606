// Stand-in for Media3's RangedUri (renamed manifest.UriRange): a URI with a byte range.
package manifest;

public final class UriRange {
    public final String uri;
    public final long start;
    public final long length;

    public UriRange(String uri, long start, long length) {
        this.uri = uri;
        this.start = start;
        this.length = length;
    }
}
