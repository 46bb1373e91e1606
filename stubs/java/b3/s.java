// Stand-in for Media3's ExtractorsFactory (renamed b3.s).
package b3;

import android.net.Uri;

import java.util.Map;

public interface s {
    /** createExtractors */
    p_2[] e(Uri uri, Map responseHeaders);
}
