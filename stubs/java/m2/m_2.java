// Stand-in for Media3's MediaCodecBufferEnqueuer (renamed m2.m_2).
package m2;

import android.os.Bundle;

public interface m_2 {
    void start();

    /** queueInputBuffer */
    void e(int index, int size, long presentationTimeUs, int flags);

    /** queueSecureInputBuffer */
    void d(int index, a2.d_2 info, long presentationTimeUs, int flags);

    /** setParameters */
    void c(Bundle parameters);

    void flush();

    void shutdown();
}
