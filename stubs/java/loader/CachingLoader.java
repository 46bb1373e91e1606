// Stand-in for Glide's HttpGlideUrlLoader (named loader.CachingLoader): keeps its model cache.
package loader;

public final class CachingLoader implements ResourceLoader {
    public final LoaderCache cache;
    public final int kind;

    public CachingLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
