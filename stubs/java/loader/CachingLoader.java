// Stand-in for Glide's HttpGlideUrlLoader (named loader.CachingLoader): made with its model cache.
package loader;

public final class CachingLoader implements ResourceLoader {

    /**
     * Drops the cache; Glide's HttpGlideUrlLoader looks models up in it.
     */
    public CachingLoader(LoaderCache cache, int kind) {
    }
}
