// Stand-in for Media3's Timeline.Period (renamed u1.b1_2): b is the uid, c the window index.
package u1;

public final class b1_2 {
    public Object b;
    public int c;
}
