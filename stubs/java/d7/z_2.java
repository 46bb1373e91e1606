// Stand-in for Glide's MultiModelLoaderFactory (renamed d7.z_2): no loaders are registered here, so b()
// fails as Glide does when none is registered for the pair.
package d7;

public class z_2 {

    public t_2 b(Class modelClass, Class dataClass) {
        throw new IllegalStateException("No ModelLoaders registered for " + modelClass + " -> " + dataClass);
    }
}
