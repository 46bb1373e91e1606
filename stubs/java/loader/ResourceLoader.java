// Stand-in for Glide's ModelLoader (named loader.ResourceLoader; also the code's model.ModelLoader).
package loader;

/**
 * No methods here; Glide's ModelLoader declares buildLoadData and handles.
 */
public interface ResourceLoader {
}
