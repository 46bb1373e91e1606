// Stand-in for Media3's RangedUri (renamed manifest.UriRange): a URI with a byte range.
package manifest;

public final class UriRange {
}
