// Stand-in for Glide's ModelLoaderFactory (renamed d7.u_2): k(registry) builds the loader.
package d7;

public interface u_2 {
    t_2 k(z_2 registry);
}
