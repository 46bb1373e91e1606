// Stand-in for Media3's MediaItem.SubtitleConfiguration.Builder (renamed u1.d0_2).
package u1;

import android.net.Uri;

public final class d0_2 {
    public String a;
    public int b;
    public int c;
    public Uri d;
    public String e;
    public String f;
    public String g;
}
