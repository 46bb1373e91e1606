// Stand-in for Glide's ModelCache (named loader.LoaderCache): made with its size; nothing is cached here.
package loader;

public final class LoaderCache {

    /**
     * Drops maxSize and keeps nothing; Glide's ModelCache holds up to that many entries.
     */
    public LoaderCache(int maxSize) {
    }
}
