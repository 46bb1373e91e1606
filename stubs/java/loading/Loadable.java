// Stand-in for Media3's Loader.Loadable (renamed loading.Loadable; also called tasks.LoadableTask).
package loading;

/**
 * Lacks load(), which Media3's Loadable declares.
 */
public interface Loadable {
    void cancelLoad();
}
