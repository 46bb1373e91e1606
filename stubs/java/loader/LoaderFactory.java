// Stand-in for Glide's ModelLoaderFactory (named loader.LoaderFactory; also the code's model.ModelLoaderFactory).
package loader;

public interface LoaderFactory {
    ResourceLoader build(LoaderRegistry registry);

    void teardown();
}
