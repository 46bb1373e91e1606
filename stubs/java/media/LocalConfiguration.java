// Stand-in for Media3's MediaItem.LocalConfiguration (renamed media.LocalConfiguration): the URI and DRM settings.
package media;

import android.net.Uri;

public final class LocalConfiguration {
    public final Uri uri;
    public final DrmConfig drmConfiguration;

    public LocalConfiguration(Uri uri, DrmConfig drmConfiguration) {
        this.uri = uri;
        this.drmConfiguration = drmConfiguration;
    }
}
