// Stand-in for Media3's PlayerView: a FrameLayout holding the player stand-in, with a content frame (resize
// mode), shutter, surface and subtitle views, and the controller (shown/hidden, timeout). Nothing is
// rendered; the controller's own views are the layouts' business. R8 names kept: L player, v shutter,
// w surface, z artwork, B subtitles, H handler, a0 hide-during-ads, c0 surface-sync workaround.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.player.listener.r_2;

import u1.v0_2;

public class PlayerView extends FrameLayout {
    public v0_2 L;
    public final AspectRatioFrameLayout contentFrame;
    public final View v;
    public final View w;
    public final ImageView z;
    public final SubtitleView B;
    public final Handler H = new Handler(Looper.getMainLooper());
    public Object y;
    public boolean a0 = true;
    public boolean c0;
    public final r_2 controller;

    private boolean useController = true;
    private final Runnable hideAction = this::d;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        w = new SurfaceView(context);
        contentFrame.addView(w, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        v = new View(context);
        v.setBackgroundColor(Color.BLACK);
        contentFrame.addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        z = new ImageView(context);
        z.setVisibility(INVISIBLE);
        contentFrame.addView(z, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        B = new SubtitleView(context);
        contentFrame.addView(B, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller = new r_2(context);
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(v0_2 player) {
        if (L == player) {
            return;
        }
        L = player;
        v.setVisibility(VISIBLE);
        B.setCues(null);
        if (player == null) {
            d();
        } else {
            f(false);
        }
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            d();
        }
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public View getVideoSurfaceView() {
        return w;
    }

    public void showController() {
        if (!useController || L == null) {
            return;
        }
        controller.setVisibility(VISIBLE);
        H.removeCallbacks(hideAction);
        // Fixed at 5000 ms here; in Media3 the timeout is settable, and 0 or less keeps the
        // controller shown.
        H.postDelayed(hideAction, 5000);
    }

    /** hasSelectedImageTrack: the stand-in player selects no image track. */
    public boolean b() {
        return false;
    }

    /** hideArtwork */
    public void c() {
        z.setVisibility(INVISIBLE);
    }

    /** hideController */
    public void d() {
        H.removeCallbacks(hideAction);
        controller.setVisibility(GONE);
    }

    /** isPlayingAd: the stand-in player plays no ads. */
    public boolean e() {
        return false;
    }

    /** maybeShowController */
    public void f(boolean isForced) {
        if (useController && L != null && (isForced || !controller.isVisible())) {
            showController();
        }
    }

    /** Lays the video out again after a resize-mode change. */
    public void i() {
        l();
    }

    /** toggleControllerVisibility */
    public void k() {
        if (controller.isVisible()) {
            d();
        } else {
            f(true);
        }
    }

    /** updateAspectRatio */
    public void l() {
        contentFrame.requestLayout();
    }

    /** updateBuffering */
    public void m() {
    }

    /** updateErrorMessage */
    public void o() {
    }

    /** updateForCurrentTrackSelections: with no video track the shutter stays. */
    public void p(boolean isNewPlayer) {
        // The shutter stays visible even with a video track; Media3 hides it once video is
        // selected.
        v.setVisibility(VISIBLE);
    }
}
