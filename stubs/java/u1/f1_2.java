// Stand-in for Media3's TrackGroup (renamed u1.f1_2): id (b), track type (c) and formats (d).
package u1;

import android.os.Bundle;

import java.util.ArrayList;

public final class f1_2 {
    public static final String f = "0";
    public static final String g = "1";

    public final String b;
    public final int c;
    public final q_2[] d;

    public f1_2(String id, q_2... formats) {
        this.b = id;
        this.d = formats;
        // Allows an empty group, giving type -1, and knows fewer text MIME types than Media3,
        // which rejects empty groups and maps application/cea-608 to text.
        this.c = formats.length == 0 ? -1 : trackTypeOf(formats[0].n);
    }

    private static int trackTypeOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")
                || mimeType.startsWith("application/ttml") || mimeType.startsWith("application/x-media3-cues")) {
            return 3;
        }
        if (mimeType.startsWith("image/")) {
            return 4;
        }
        return -1;
    }

    /** toBundle: the id; formats are not bundled by the stand-in. */
    public Bundle c() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(f, new ArrayList<>());
        bundle.putString(g, b);
        return bundle;
    }
}
