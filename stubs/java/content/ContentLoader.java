// Stand-in for Media3's Format as a cue writer sees it (renamed content.ContentLoader): the subsample
// offset, Long.MAX_VALUE when none.
package content;

public final class ContentLoader {
    public long offsetUs;
}
