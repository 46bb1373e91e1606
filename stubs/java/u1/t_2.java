// Stand-in for Media3's Label (renamed u1.t_2): language (a) and value (b).
package u1;

public final class t_2 {
    public static final String c = "0";
    public static final String d = "1";

    public final String a;
    public final String b;

    public t_2(String language, String value) {
        this.a = language;
        this.b = value;
    }
}
