// Stand-in for Media3's Player.Listener (renamed u1.t0_2): every callback is a no-op by default.
package u1;

import java.util.List;

public interface t0_2 {
    default void B(k1_2 parameters) {}
    default void C() {}
    default void D(List cues) {}
    default void E(int volume, boolean muted) {}
    /** onPlayerError */
    default void G(o0_2 error) {}
    default void H(e1_2 timeline, int reason) {}
    default void K(int width, int height) {}
    default void L(k0_2 metadata) {}
    default void O(s0_2 events) {}
    default void P(d_2 audioAttributes) {}
    /** onIsPlayingChanged */
    default void Q(boolean isPlaying) {}
    default void a(p1_2 videoSize) {}
    default void b(int reason) {}
    default void c(int repeatMode) {}
    default void d(boolean enabled) {}
    default void e(int reason) {}
    default void f(boolean isLoading) {}
    default void g(int reason) {}
    default void h(int reason, u0_2 oldPosition, u0_2 newPosition) {}
    default void i(w1.c_2 cues) {}
    default void j(boolean enabled) {}
    default void k(i0_2 metadata) {}
    /** onPlayWhenReadyChanged */
    default void l(int reason, boolean playWhenReady) {}
    /** onVolumeChanged */
    default void m(float volume) {}
    /** onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended */
    default void n(int playbackState) {}
    default void o(int reason, f0 mediaItem) {}
    default void p(p0_2 parameters) {}
    /** onTracksChanged */
    default void q(m1_2 tracks) {}
    default void r(boolean enabled) {}
    default void t(i0_2 metadata) {}
    default void v(r0_2 commands) {}
    /** onPlayerErrorChanged */
    default void y(o0_2 error) {}
}
