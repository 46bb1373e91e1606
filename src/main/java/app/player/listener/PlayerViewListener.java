/*
 * One listener object for a media3 PlayerView that takes the player callbacks declared by t0_2,
 * ControlListener and Listener, plus view clicks. It forwards them to the view's own methods. Only
 * a few callbacks act; the rest have empty bodies. It holds one reusable period holder and
 * lastPeriodId, which q uses to decide whether playerView.p(false) is needed when tracks change.
 */
package app.player.listener;

import android.os.Build;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import java.util.List;

import app.listeners3.DelayedTask;

import u1.b1_2;
import u1.e1_2;
import u1.k1_2;
import u1.m1_2;
import u1.o0_2;
import u1.p0_2;
import u1.p1_2;
import u1.r0_2;
import u1.s0_2;
import u1.t0_2;
import u1.u0_2;
import u1.v0_2;

public final class PlayerViewListener implements t0_2, View.OnClickListener, ControlListener, Listener {

    /**
     * Passed into each timeline.f call in q; the fields read afterwards come from that call's
     * returned object.
     */
    public final b1_2 period;
    /**
     * Set from the current period in q; cleared when the timeline is empty or the remembered
     * period no longer matches the current window.
     */
    public Object lastPeriodId;
    public final PlayerView playerView;

    public PlayerViewListener(PlayerView playerView) {
        this.playerView = playerView;
        period = new b1_2();
    }

    @Override
    public void C() {
        View view = playerView.v;
        // Nothing changes when playerView.v is null.
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            if (playerView.b()) {
                if (playerView.z != null) {
                    playerView.z.setVisibility(View.INVISIBLE);
                }
            } else {
                playerView.c();
            }
        }
    }

    @Override
    public void K(int width, int height) {
        View view = playerView.w;
        // Acts only on API level 34 with a SurfaceView and c0 set; width and height are not used.
        if (Build.VERSION.SDK_INT == 34 && view instanceof SurfaceView && playerView.c0) {
            playerView.H.post(new androidx.fragment.app.m_2(playerView.y, (SurfaceView) view, new DelayedTask(playerView, 4), 16));
        }
    }

    @Override
    public void a(p1_2 videoSize) {
        // A size equal to p1_2.d is ignored, as is a null player or one whose e() returns 1.
        if (!videoSize.equals(p1_2.d)) {
            v0_2 player = playerView.L;
            if (player != null && player.e() != 1) {
                playerView.l();
            }
        }
    }

    @Override
    public void D(List list) {
    }

    @Override
    public void i(w1.c_2 cueGroup) {
        if (playerView.B != null) {
            playerView.B.setCues(cueGroup.a);
        }
    }

    @Override
    public void l(int reason, boolean flag) {
        playerView.m();
        // l and n end the same way: d() when both e() and a0 hold, else f(false); n also calls o()
        // first.
        if (playerView.e() && playerView.a0) {
            playerView.d();
        } else {
            playerView.f(false);
        }
    }

    @Override
    public void n(int state) {
        playerView.m();
        playerView.o();
        if (playerView.e() && playerView.a0) {
            playerView.d();
        } else {
            playerView.f(false);
        }
    }

    @Override
    public void onClick(View view) {
        playerView.k();
    }

    @Override
    public void h(int reason, u0_2 oldPosition, u0_2 newPosition) {
        // Unlike l and n, there is no else branch here.
        if (playerView.e() && playerView.a0) {
            playerView.d();
        }
    }

    @Override
    public void q(m1_2 tracks) {
        v0_2 player = playerView.L;
        // z0() is read only when o0(17) holds; otherwise e1_2.a stands in as the timeline.
        e1_2 timeline = player.o0(17) ? player.z0() : e1_2.a;
        if (timeline.p()) {
            lastPeriodId = null;
        } else if (!player.o0(30) || player.h0().a.isEmpty()) {
            if (lastPeriodId != null) {
                int periodIndex = timeline.b(lastPeriodId);
                if (periodIndex != -1) {
                    int lastWindowIndex = timeline.f(periodIndex, period, false).c;
                    // Same window as before: return early, so p(false) is skipped.
                    if (player.n0() == lastWindowIndex) {
                        return;
                    }
                }
                lastPeriodId = null;
            }
        } else {
            // Otherwise the current period's id is remembered for the next tracks change.
            lastPeriodId = timeline.f(player.u(), period, true).b;
        }
        // Reached on every path except the early return above.
        playerView.p(false);
    }

    @Override
    public void B(k1_2 parameters) {
    }

    @Override
    public void E(int value, boolean flag) {
    }

    @Override
    public void G(o0_2 error) {
    }

    @Override
    public void H(e1_2 timeline, int reason) {
    }

    @Override
    public void L(u1.k0_2 metadata) {
    }

    @Override
    public void O(s0_2 events) {
    }

    @Override
    public void P(u1.d_2 info) {
    }

    @Override
    public void Q(boolean flag) {
    }

    @Override
    public void b(int value) {
    }

    @Override
    public void c(int value) {
    }

    @Override
    public void d(boolean flag) {
    }

    @Override
    public void e(int value) {
    }

    @Override
    public void f(boolean flag) {
    }

    @Override
    public void g(int value) {
    }

    @Override
    public void j(boolean flag) {
    }

    @Override
    public void k(u1.i0_2 metadata) {
    }

    @Override
    public void m(float value) {
    }

    @Override
    public void o(int reason, u1.f0 item) {
    }

    @Override
    public void p(p0_2 parameters) {
    }

    @Override
    public void r(boolean flag) {
    }

    @Override
    public void t(u1.i0_2 metadata) {
    }

    @Override
    public void v(r0_2 commands) {
    }

    @Override
    public void y(o0_2 error) {
    }

}
