// Stand-in for Glide's FactoryPools.Poolable (renamed u7.b_2): a() gives the object's StateVerifier.
package u7;

public interface b_2 {
    d_2 a();
}
