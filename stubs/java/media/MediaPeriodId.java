// Stand-in for Media3's MediaPeriodId (renamed media.MediaPeriodId).
package media;

import java.util.Objects;

public final class MediaPeriodId {
    public Object periodUid;
    public long windowSequenceNumber;

    /**
     * Unlike Media3's, equality ignores the ad group and ad indices.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) o).periodUid)
                && windowSequenceNumber == ((MediaPeriodId) o).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
