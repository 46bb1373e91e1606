// Stand-in for Media3's DeviceInfo (renamed u1.y0_2): playback type, volume range, and their bundle keys.
package u1;

public final class y0_2 {
    public static final String w = "0";
    public static final String x = "1";
    public static final String y = "2";

    public int t;
    public int u;
    public int v;
}
