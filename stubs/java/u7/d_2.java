// Stand-in for Glide's StateVerifier (renamed u7.d_2): a says the object is back in the pool (recycled).
package u7;

public class d_2 {
    public volatile boolean a;
}
