// Stand-in for AndroidX core's InputContentInfoCompat impl (renamed t0.g_2): c() content Uri, e() link Uri,
// getDescription(), d() requestPermission, h() the platform object.
package t0;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    Uri c();

    ClipDescription getDescription();

    Uri e();

    void d();

    Object h();
}
