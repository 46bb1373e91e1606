// Stand-in for Media3's MediaItem.DrmConfiguration (renamed media.DrmConfig): the DRM scheme and licence URI.
package media;

import android.net.Uri;

import java.util.Objects;
import java.util.UUID;

public final class DrmConfig {
    public UUID scheme;
    public Uri licenseUri;

    /**
     * Only two fields; Media3 compares more.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DrmConfig && Objects.equals(scheme, ((DrmConfig) o).scheme)
                && Objects.equals(licenseUri, ((DrmConfig) o).licenseUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, licenseUri);
    }
}
