// Stand-in for Media3's Tracks.Group (renamed u1.l1_2): length (a), group (b), adaptive (c), track support
// (d) and selection (e), and the bundle keys Media3 stores them under.
package u1;

public final class l1_2 {
    public static final String f = "0";
    public static final String g = "1";
    public static final String h = "3";
    public static final String i = "4";

    public int a;
    public f1_2 b;
    public boolean c;
    public int[] d;
    public boolean[] e;
}
