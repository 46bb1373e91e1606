// Stand-in for Media3's ExoPlayerImpl (renamed d2.j0_2): the current audio (V) and video (U) formats, null
// while nothing is decoded, and the thread check (z1). The stand-in player (player.PlayerController) is one.
package d2;

import android.os.Looper;

import u1.q_2;

public abstract class j0_2 {
    public q_2 V;
    public q_2 U;

    /** verifyApplicationThread */
    public void z1() {
        // Media3 checks the application looper here instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }
}
