// Stand-in for Glide's FactoryPools.Factory (renamed u7.a_2): c() creates a new pooled object.
package u7;

public interface a_2 {
    Object c();
}
