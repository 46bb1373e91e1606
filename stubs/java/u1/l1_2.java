// Stand-in for Media3's Tracks.Group (renamed u1.l1_2): length (a), group (b), adaptive (c), track support
// (d) and selection (e), and the bundle keys Media3 stores them under.
package u1;

public final class l1_2 {
    public static final String f = "0";
    public static final String g = "1";
    public static final String h = "3";
    public static final String i = "4";

    public final int a;
    public final f1_2 b;
    public final boolean c;
    public final int[] d;
    public final boolean[] e;

    public l1_2(f1_2 group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.a = group.d.length;
        this.b = group;
        this.c = adaptiveSupported;
        this.d = trackSupport;
        this.e = trackSelected;
    }
}
