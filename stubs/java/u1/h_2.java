// Stand-in for Media3's ColorInfo (renamed u1.h_2): the unset value and the bundle keys Media3
// stores its fields under.
package u1;

public final class h_2 {
    public static final h_2 h = new h_2(-1, -1, -1, -1, -1, null);
    public static final String i = "0";
    public static final String j = "1";
    public static final String k = "2";
    public static final String l = "3";
    public static final String m = "4";
    public static final String n = "5";

    /**
     * Unlike Media3, the arguments are ignored.
     */
    public h_2(int colorSpace, int colorRange, int colorTransfer, int lumaBitdepth, int chromaBitdepth, byte[] hdrStaticInfo) {
    }
}
