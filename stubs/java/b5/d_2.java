// Stand-in for an R8-outlined API 35 call (renamed b5.d_2): c() is LoudnessCodecController.create on a direct executor.
package b5;

import android.media.LoudnessCodecController;

public final class d_2 {
    private d_2() {}

    public static LoudnessCodecController c(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}
