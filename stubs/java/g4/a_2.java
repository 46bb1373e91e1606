// Stand-in for Media3's VobsubParser IDX header (renamed g4.a_2): palette (d), size (e x f) and whether
// the size was read (b).
package g4;

public final class a_2 {
    public boolean b;
    public int[] d;
    public int e;
    public int f;
}
