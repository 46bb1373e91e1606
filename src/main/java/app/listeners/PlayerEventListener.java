/*
 * Turns player callbacks into UI actions on one host, cast from target according to kind. Most
 * callbacks ignore the event. The ones that act are G (errors), n (state changes), Q (a playing
 * flag), a (a size), b (an int update), q (track groups) and O, which is used only by hosts
 * outside kinds 0 to 2. G and n share the host's retryCount as a five-step budget: each failure
 * increments it and posts a delayed retry, the limit resets it to 1 and shows failure, and
 * reaching state 3 resets it to 1. Most activity branches first check isFinishing, so late
 * callbacks leave a closing screen alone.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;
import ixtavik.solrovex.activity.LauncherActivity;

import app.data.AppData;
import app.model.Episode;
import app.tasks.DelayedTask;

import java.net.CookieManager;
import java.util.List;

/**
 * Player listener shared by several hosts: kind 0 is the VOD player, kind 1 the live player,
 * kind 2 the launcher, any other kind a player host whose parts are refreshed on command changes.
 */
public final class PlayerEventListener implements u1.t0_2 {

    /**
     * Every acting callback switches on this value and casts target to the matching class. A kind
     * that does not match target's real class fails with ClassCastException on the first acting
     * callback.
     */
    public final int kind;
    /**
     * Held as Object because it is an ExoPlayerActivity, an ExoPlayerLiveActivity, a
     * LauncherActivity or an x1.a0_2, depending on kind.
     */
    public final Object target;

    public PlayerEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOpAlpha(int i) {
    }

    private final void noOpAlpha(int i, boolean z) {
    }

    private final void noOpAlpha(u1.e1_2 value, int i) {
    }

    private final void noOpAlpha(u1.p0_2 value) {
    }

    private final void noOpBeta(u1.e1_2 value, int i) {
    }

    private final void noOpBeta(u1.p0_2 value) {
    }

    private final void noOpGamma(u1.e1_2 value, int i) {
    }

    private final void noOpGamma(u1.p0_2 value) {
    }

    private final void noOpAlpha(u1.k1_2 value) {
    }

    private final void noOpDelta(u1.p0_2 value) {
    }

    private final void noOpBeta(u1.k1_2 value) {
    }

    private final void noOpAlpha(u1.r0_2 value) {
    }

    private final void noOpBeta(int i) {
    }

    private final void noOpGamma(u1.k1_2 value) {
    }

    private final void noOpGamma(int i) {
    }

    private final void noOpDelta(u1.k1_2 value) {
    }

    private final void noOpDelta(int i) {
    }

    private final void noOpAlpha(u1.m1_2 value) {
    }

    private final void noOpBeta(u1.r0_2 value) {
    }

    private final void noOpEpsilon(int i) {
    }

    private final void noOpBeta(u1.m1_2 value) {
    }

    private final void noOpGamma(u1.r0_2 value) {
    }

    private final void noOpZeta(int i) {
    }

    private final void noOpGamma(u1.m1_2 value) {
    }

    private final void noOpAlpha(u1.o0_2 value) {
    }

    private final void noOpAlpha(u1.p1_2 value) {
    }

    private final void noOpBeta(u1.o0_2 value) {
    }

    private final void noOpBeta(u1.p1_2 value) {
    }

    private final void noOpDelta(u1.r0_2 value) {
    }

    private final void noOpGamma(u1.o0_2 value) {
    }

    private final void noOpAlpha(float f) {
    }

    private final void noOpAlpha(List list) {
    }

    private final void noOpDelta(u1.o0_2 value) {
    }

    private final void noOpBeta(float f) {
    }

    private final void noOpEpsilon(u1.o0_2 value) {
    }

    private final void noOpGamma(float f) {
    }

    private final void noOpBeta(int i, boolean z) {
    }

    private final void noOpDelta(float f) {
    }

    private final void noOpGamma(int i, boolean z) {
    }

    private final void noOpAlpha(w1.c_2 value) {
    }

    private final void noOpDelta(int i, boolean z) {
    }

    private final void noOpBeta(List list) {
    }

    private final void noOpEpsilon(int i, boolean z) {
    }

    private final void noOpBeta(w1.c_2 value) {
    }

    private final void noOpAlpha(u1.i0_2 value) {
    }

    private final void noOpGamma(List list) {
    }

    private final void noOpBeta(u1.i0_2 value) {
    }

    private final void noOpGamma(w1.c_2 value) {
    }

    private final void noOpGamma(u1.i0_2 value) {
    }

    private final void noOpDelta(List list) {
    }

    private final void noOpDelta(u1.i0_2 value) {
    }

    private final void noOpDelta(w1.c_2 value) {
    }

    private final void noOpEta(int i) {
    }

    private final void noOpAlpha(u1.s0_2 value) {
    }

    private final void noOpAlpha(int i, u1.u0_2 first, u1.u0_2 second) {
    }

    private final void noOpBeta(u1.s0_2 value) {
    }

    private final void noOpTheta(int i) {
    }

    private final void noOpGamma(u1.s0_2 value) {
    }

    private final void noOpBeta(int i, u1.u0_2 first, u1.u0_2 second) {
    }

    private final void noOpAlpha(boolean z) {
    }

    private final void noOpIota(int i) {
    }

    private final void noOpBeta(boolean z) {
    }

    private final void noOpGamma(int i, u1.u0_2 first, u1.u0_2 second) {
    }

    private final void noOpGamma(boolean z) {
    }

    private final void noOpKappa(int i) {
    }

    private final void noOpDelta(boolean z) {
    }

    private final void noOpDelta(int i, u1.u0_2 first, u1.u0_2 second) {
    }

    private final void noOpEpsilon(boolean z) {
    }

    private final void noOpAlpha() {
    }

    private final void noOpZeta(boolean z) {
    }

    private final void noOpBeta() {
    }

    private final void noOpEta(boolean z) {
    }

    private final void noOpGamma() {
    }

    private final void noOpTheta(boolean z) {
    }

    private final void noOpDelta() {
    }

    private final void noOpIota(boolean z) {
    }

    private final void noOpLambda(int i) {
    }

    private final void noOpKappa(boolean z) {
    }

    private final void noOpMu(int i) {
    }

    private final void noOpAlpha(int i, u1.f0 value) {
    }

    private final void noOpNu(int i) {
    }

    private final void noOpBeta(int i, u1.f0 value) {
    }

    private final void noOpXi(int i) {
    }

    private final void noOpGamma(int i, u1.f0 value) {
    }

    private final void noOpLambda(boolean z) {
    }

    private final void noOpDelta(int i, u1.f0 value) {
    }

    private final void noOpMu(boolean z) {
    }

    private final void noOpEpsilon(u1.i0_2 value) {
    }

    private final void noOpNu(boolean z) {
    }

    private final void noOpZeta(u1.i0_2 value) {
    }

    private final void noOpXi(boolean z) {
    }

    private final void noOpEta(u1.i0_2 value) {
    }

    private final void noOpOmicron(boolean z) {
    }

    private final void noOpAlpha(u1.d_2 value) {
    }

    private final void noOpTheta(u1.i0_2 value) {
    }

    private final void noOpPi(boolean z) {
    }

    private final void noOpAlpha(u1.k0_2 value) {
    }

    private final void noOpRho(boolean z) {
    }

    private final void noOpBeta(u1.d_2 value) {
    }

    private final void noOpBeta(u1.k0_2 value) {
    }

    private final void noOpSigma(boolean z) {
    }

    private final void noOpGamma(u1.k0_2 value) {
    }

    private final void noOpAlpha(int i, int i2) {
    }

    private final void noOpGamma(u1.d_2 value) {
    }

    private final void noOpDelta(u1.k0_2 value) {
    }

    private final void noOpBeta(int i, int i2) {
    }

    private final void noOpDelta(u1.d_2 value) {
    }

    private final void noOpZeta(int i, boolean z) {
    }

    private final void noOpGamma(int i, int i2) {
    }

    private final void noOpEta(int i, boolean z) {
    }

    private final void noOpDelta(int i, int i2) {
    }

    private final void noOpOmicron(int i) {
    }

    private final void noOpTheta(int i, boolean z) {
    }

    private final void noOpDelta(u1.e1_2 value, int i) {
    }

    @Override
    public final void B(u1.k1_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void C() {
        int kind = this.kind;
    }

    @Override
    public final void D(List list) {
        int kind = this.kind;
    }

    @Override
    public final void E(int i, boolean z) {
        int kind = this.kind;
    }

    /**
     * On an error, kind 0 retries the VOD stream up to a limit, kind 1 does the same for the live
     * stream and then shows the failure screen, kind 2 moves the launcher on, and other kinds
     * ignore it.
     */
    @Override
    public final void G(u1.o0_2 error) {
        switch (this.kind) {
            case 0:
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.target;
                if (!exoPlayerActivity.isFinishing()) {
                    // Starting from a reset value of 1, errors raise retryCount to 2, 3, 4 and 5,
                    // showing "2/5" up to "5/5". The error that arrives at 5 takes the stop path
                    // below, which gives four retries per budget.
                    if (exoPlayerActivity.retryCount < 5) {
                        exoPlayerActivity.retryCount++;
                        Toast.makeText(exoPlayerActivity, "Playback error - " + exoPlayerActivity.retryCount + "/5 ", 0).show();
                        // The retry is posted to the main looper 600 ms later instead of running
                        // inside this callback, so it runs after the current error handling has
                        // returned.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 29), 600L);
                        return;
                    }
                    // The budget is reset before stopping, so the next playback attempt starts
                    // from 1 again.
                    exoPlayerActivity.retryCount = 1;
                    exoPlayerActivity.player.stop();
                    exoPlayerActivity.progressView.setVisibility(View.GONE);
                    Toast.makeText(exoPlayerActivity, "Failed : ".concat(error.a()), 0).show();
                    return;
                }
                return;
            case 1:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    // The live player uses the same five-step budget as the VOD branch, but its
                    // retry is a LiveRetryTask with argument 0.
                    if (exoPlayerLiveActivity.retryCount < 5) {
                        exoPlayerLiveActivity.retryCount++;
                        Toast.makeText(exoPlayerLiveActivity, "Playback error - " + exoPlayerLiveActivity.retryCount + "/5 ", 0).show();
                        new Handler(Looper.getMainLooper()).postDelayed(new LiveRetryTask(this, 0), 600L);
                        return;
                    }
                    // Reset first so a later manual or automatic retry gets a full budget. The
                    // panels below are hidden only when they are currently visible (0 is
                    // View.VISIBLE).
                    exoPlayerLiveActivity.retryCount = 1;
                    exoPlayerLiveActivity.player.stop();
                    exoPlayerLiveActivity.failedView.setVisibility(View.VISIBLE);
                    if (exoPlayerLiveActivity.sidePanel.getVisibility() == 0) {
                        exoPlayerLiveActivity.sidePanel.setVisibility(View.INVISIBLE);
                    }
                    if (exoPlayerLiveActivity.infoPanel.getVisibility() == 0) {
                        exoPlayerLiveActivity.infoPanel.setVisibility(View.INVISIBLE);
                    }
                    // The button keeps the play icon but is hidden while the failure view is
                    // shown.
                    exoPlayerLiveActivity.playPauseButton.setImageResource(R.drawable.ic_play);
                    exoPlayerLiveActivity.playPauseButton.setVisibility(View.GONE);
                    exoPlayerLiveActivity.progressView.setVisibility(View.GONE);
                    Toast.makeText(exoPlayerLiveActivity, "Failed : ".concat(error.a()), 0).show();
                    return;
                }
                return;
            case 2:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                if (!launcherActivity.isFinishing()) {
                    // A launcher treats any playback error the same way as reaching state 4 in n:
                    // it goes straight on through routeNext.
                    launcherActivity.routeNext();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void H(u1.e1_2 value, int i) {
        int kind = this.kind;
    }

    @Override
    public final void K(int i, int i2) {
        int kind = this.kind;
    }

    @Override
    public final void L(u1.k0_2 value) {
        int kind = this.kind;
    }

    /**
     * Only hosts outside kinds 0 to 2 act here. The target is cast to x1.a0_2, and a() is called
     * on its fields g, h, i and j in that order.
     */
    @Override
    public final void O(u1.s0_2 value) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                x1.a0_2 playerHost = (x1.a0_2) this.target;
                playerHost.g.a();
                playerHost.h.a();
                playerHost.i.a();
                playerHost.j.a();
                break;
        }
    }

    @Override
    public final void P(u1.d_2 value) {
        int kind = this.kind;
    }

    /**
     * The screen is kept on only while the flag is true, so pausing lets the device sleep again.
     * Other kinds ignore this.
     */
    @Override
    public final void Q(boolean isPlaying) {
        switch (this.kind) {
            case 0:
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.target;
                if (!exoPlayerActivity.isFinishing()) {
                    exoPlayerActivity.playerView.setKeepScreenOn(isPlaying);
                    return;
                }
                return;
            case 1:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    exoPlayerLiveActivity.playerView.setKeepScreenOn(isPlaying);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * For kind 0, the size's a and b are passed to SurfaceHolder.setFixedSize as width and height,
     * only when both are positive and the view really is a SurfaceView. Kind 1 ignores the values
     * and only refreshes its controls.
     */
    @Override
    public final void a(u1.p1_2 size) {
        switch (this.kind) {
            case 0:
                View videoSurfaceView = ((ExoPlayerActivity) this.target).playerView.getVideoSurfaceView();
                if (videoSurfaceView instanceof SurfaceView) {
                    SurfaceView surfaceView = (SurfaceView) videoSurfaceView;
                    int i = size.a;
                    int i2 = size.b;
                    if (i > 0 && i2 > 0) {
                        surfaceView.getHolder().setFixedSize(size.a, i2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    CookieManager cookieManager = ExoPlayerLiveActivity.cookieManager;
                    exoPlayerLiveActivity.updateControls();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Both player kinds forward the int unchanged to their own handlePlayerUpdate, skipping it
     * once the activity is finishing.
     */
    @Override
    public final void b(int value) {
        switch (this.kind) {
            case 0: {
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.target;
                if (!exoPlayerActivity.isFinishing()) {
                    CookieManager cookieManager = ExoPlayerActivity.cookieManager;
                    exoPlayerActivity.handlePlayerUpdate(value);
                    return;
                }
                return;
            }
            case 1: {
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    CookieManager cookieManager = ExoPlayerLiveActivity.cookieManager;
                    exoPlayerLiveActivity.handlePlayerUpdate(value);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void c(int i) {
        int kind = this.kind;
    }

    @Override
    public final void d(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void e(int i) {
        int kind = this.kind;
    }

    @Override
    public final void f(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void g(int i) {
        int kind = this.kind;
    }

    @Override
    public final void h(int i, u1.u0_2 first, u1.u0_2 second) {
        int kind = this.kind;
    }

    @Override
    public final void i(w1.c_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void j(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void k(u1.i0_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void l(int i, boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void m(float f) {
        int kind = this.kind;
    }

    /**
     * Per-kind reaction to a new state value: 3 and 2 toggle the progress view, and 4 triggers end
     * handling, which differs for each kind.
     */
    @Override
    public final void n(int playbackState) {
        switch (this.kind) {
            case 0:
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) this.target;
                if (!exoPlayerActivity.isFinishing()) {
                    // State 3 hides progress and resets the retry budget that G and state 4
                    // consume.
                    if (playbackState == 3) {
                        exoPlayerActivity.progressView.setVisibility(View.GONE);
                        exoPlayerActivity.retryCount = 1;
                        // The countdown starts at most once per activity. It is skipped if it has
                        // started, been skipped or been dismissed, or if a timer exists, and a
                        // null AppData.countdownEnabled counts as off. Because countdownTimer is
                        // stored, repeated state 3 callbacks do not create a second timer.
                        if (!exoPlayerActivity.isFinishing() && !exoPlayerActivity.countdownStarted && !exoPlayerActivity.countdownSkipped && !exoPlayerActivity.countdownDismissed && exoPlayerActivity.countdownTimer == null && Boolean.TRUE.equals(AppData.countdownEnabled)) {
                            exoPlayerActivity.countdownTimer = new PlayerCountdownTimer(exoPlayerActivity, exoPlayerActivity.countdownDuration, 0).start();
                            return;
                        }
                        return;
                    } else if (playbackState == 2) {
                        exoPlayerActivity.progressView.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        // Any exception during end handling, such as from the episode lookup, is
                        // dropped, so the callback always returns normally.
                        try {
                            // At the end of a movie or episode, the seek entry is removed from
                            // "movie_seek" or "epi_seek". Any other content type, or a null
                            // dbHelper, does nothing.
                            if (playbackState == 4 && exoPlayerActivity.dbHelper != null) {
                                if ("movie".equals(exoPlayerActivity.contentType)) {
                                    exoPlayerActivity.dbHelper.removeSeek("movie_seek", exoPlayerActivity.contentId, exoPlayerActivity.contentTitle);
                                    return;
                                } else if ("episodes".equals(exoPlayerActivity.contentType)) {
                                    // AppData.episodeList and AppData.episodePosition are shared
                                    // static state and must point at the episode being played. Its
                                    // id and title identify the seek entry to remove.
                                    Episode episode = (Episode) AppData.episodeList.get(AppData.episodePosition);
                                    exoPlayerActivity.dbHelper.removeSeek("epi_seek", episode.id, episode.title);
                                    // With the "is_autoplay_epg" preference on (default false), an
                                    // InputDialogHolder with code 3 is posted after 30 ms. With it
                                    // off, playback simply ends.
                                    if (((SharedPreferences) exoPlayerActivity.sharedPref.preferences).getBoolean("is_autoplay_epg", false)) {
                                        new Handler(Looper.getMainLooper()).postDelayed(new InputDialogHolder(exoPlayerActivity, 3), 30L);
                                        return;
                                    }
                                    return;
                                } else {
                                    return;
                                }
                            }
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
                return;
            case 1:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (!exoPlayerLiveActivity.isFinishing()) {
                    // For the live player, state 3 also switches the button to the pause icon,
                    // along with the same progress, budget and countdown handling as the VOD
                    // branch.
                    if (playbackState == 3) {
                        exoPlayerLiveActivity.playPauseButton.setImageResource(R.drawable.ic_pause);
                        exoPlayerLiveActivity.progressView.setVisibility(View.GONE);
                        exoPlayerLiveActivity.retryCount = 1;
                        if (!exoPlayerLiveActivity.isFinishing() && !exoPlayerLiveActivity.countdownStarted && !exoPlayerLiveActivity.countdownSkipped && !exoPlayerLiveActivity.countdownDismissed && exoPlayerLiveActivity.countdownTimer == null && Boolean.TRUE.equals(AppData.countdownEnabled)) {
                            exoPlayerLiveActivity.countdownTimer = new PlayerCountdownTimer(exoPlayerLiveActivity, exoPlayerLiveActivity.countdownDuration, 1).start();
                            return;
                        }
                        return;
                    } else if (playbackState == 2) {
                        exoPlayerLiveActivity.progressView.setVisibility(View.VISIBLE);
                        return;
                    } else if (playbackState == 4) {
                        if (exoPlayerLiveActivity.retryCount < 5) {
                            exoPlayerLiveActivity.retryCount++;
                            exoPlayerLiveActivity.progressView.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(new LiveRetryTask(this, 1), 2000L);
                            return;
                        }
                        exoPlayerLiveActivity.retryCount = 1;
                        exoPlayerLiveActivity.failedView.setVisibility(View.VISIBLE);
                        if (exoPlayerLiveActivity.sidePanel.getVisibility() == 0) {
                            exoPlayerLiveActivity.sidePanel.setVisibility(View.INVISIBLE);
                        }
                        if (exoPlayerLiveActivity.infoPanel.getVisibility() == 0) {
                            exoPlayerLiveActivity.infoPanel.setVisibility(View.INVISIBLE);
                        }
                        exoPlayerLiveActivity.playPauseButton.setImageResource(R.drawable.ic_play);
                        exoPlayerLiveActivity.playPauseButton.setVisibility(View.GONE);
                        exoPlayerLiveActivity.progressView.setVisibility(View.GONE);
                        Toast.makeText(exoPlayerLiveActivity, "Stream unavailable", 0).show();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                // A launcher ignores every state except 4, which sends it on through routeNext, as
                // in G.
                if (playbackState == 4) {
                    LauncherActivity launcherActivity = (LauncherActivity) this.target;
                    if (!launcherActivity.isFinishing()) {
                        launcherActivity.routeNext();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void o(int i, u1.f0 value) {
        int kind = this.kind;
    }

    @Override
    public final void p(u1.p0_2 value) {
        int kind = this.kind;
    }

    /**
     * Only the live player acts. It works out from the track groups whether to offer text, video
     * and audio choices, then pushes the three flags and refreshes its controls.
     */
    @Override
    public final void q(u1.m1_2 tracks) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ExoPlayerLiveActivity exoPlayerLiveActivity = (ExoPlayerLiveActivity) this.target;
                if (exoPlayerLiveActivity.isFinishing()) {
                    break;
                }
                // Walks tracks.a from index 0. Each element's a is compared as a count, and its b
                // supplies the group's c and formats d.
                immutables.ListCursor iterator = tracks.a.listIterator(0);
                boolean hasText = false;
                boolean hasVideoChoice = false;
                boolean hasAudioChoice = false;

                while (iterator.hasNext()) {
                    u1.l1_2 next = (u1.l1_2) iterator.next();
                    // Each flag is tested only while it is still false, so once true it stays
                    // true. hasText looks only at groups whose c is 3 and only at the first
                    // format's n: it becomes true when n starts with "text", and a null n leaves
                    // it false.
                    if (!hasText) {
                        u1.f1_2 group = next.b;
                        if (group.c == 3) {
                            String str = group.d[0].n;
                            hasText = str != null && str.startsWith("text");
                        }
                    }

                    // hasVideoChoice (c of 2) and hasAudioChoice (c of 1) need an element whose a
                    // is above 1. A group with a of 1 leaves the flag false, and later groups are
                    // still checked.
                    if (!hasVideoChoice && next.b.c == 2) {
                        hasVideoChoice = next.a > 1;
                    }
                    if (!hasAudioChoice && next.b.c == 1) {
                        hasAudioChoice = next.a > 1;
                    }
                    // Once all three flags are true, no later group can change the result, so the
                    // scan stops early.
                    if (hasText && hasVideoChoice && hasAudioChoice) {
                        break;
                    }
                }
                exoPlayerLiveActivity.updateTrackOptions(hasText, hasVideoChoice, hasAudioChoice);
                exoPlayerLiveActivity.updateControls();
                break;
            default:
                return;
        }
    }

    @Override
    public final void r(boolean z) {
        int kind = this.kind;
    }

    @Override
    public final void t(u1.i0_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void v(u1.r0_2 value) {
        int kind = this.kind;
    }

    @Override
    public final void y(u1.o0_2 value) {
        int kind = this.kind;
    }
}
