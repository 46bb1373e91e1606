// Stand-in for Glide's MultiModelLoaderFactory (named loader.LoaderRegistry; also the code's
// model.MultiModelLoaderFactory): no loaders are registered here, so build() fails as Glide does
// when none is registered for the pair.
package loader;

public class LoaderRegistry {

    /**
     * Always throws IllegalStateException; Glide throws NoModelLoaderAvailableException, and only
     * when nothing fits.
     */
    public ResourceLoader build(Class modelClass, Class dataClass) {
        throw new IllegalStateException("No ModelLoaders registered for " + modelClass + " -> " + dataClass);
    }
}
