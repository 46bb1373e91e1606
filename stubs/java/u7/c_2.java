// Stand-in for Glide's FactoryPools.Resetter (renamed u7.c_2): g() resets an object going back to the pool.
package u7;

public interface c_2 {
    void g(Object object);
}
