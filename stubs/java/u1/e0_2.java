// Stand-in for Media3's MediaItem.SubtitleConfiguration (renamed u1.e0_2): URI, MIME type, language,
// flags, label and id, and the bundle keys Media3 stores them under.
package u1;

import android.net.Uri;

public final class e0_2 {
    public static final String h = "0";
    public static final String i = "1";
    public static final String j = "2";
    public static final String k = "3";
    public static final String l = "4";
    public static final String m = "5";
    public static final String n = "6";

    public final Uri a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final String f;
    public final String g;

    public e0_2(d0_2 builder) {
        a = builder.d;
        b = builder.a;
        c = builder.e;
        d = builder.b;
        e = builder.c;
        f = builder.f;
        g = builder.g;
    }
}
