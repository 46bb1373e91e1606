/*
 * Maps player-screen button clicks to ExoPlayerActivity actions, with type chosen per button. The
 * actions include restarting playback, cycling the resize mode, seeking, opening audio, subtitle
 * or quality choices, toggling the lock, revealing controls, closing the screen, and a tap
 * animation before a delayed action.
 */
package app.listeners;

import android.view.View;

import app.data.AppData;

import ixtavik.solrovex.activity.ExoPlayerActivity;

import java.net.CookieManager;

import tasks.DelayedAction;

public final class PlayerClickListener implements View.OnClickListener {
    public final int type;
    public final ExoPlayerActivity activity;

    public PlayerClickListener(ExoPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 and 10 both restart playback. Type 2 seeks with true, and every type not listed
        // seeks with false.
        switch (type) {
            case 0:
                CookieManager cookieManager0 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.restartPlayback();
                break;
            case 1:
                // The resize state cycles 1, 2, 3 and back to 1, each step setting its own view
                // mode. An unknown state resets to 1 without changing the view's mode, but the
                // layout is still refreshed. The whole step is skipped while the player or the
                // view is null.
                if (activity.player != null && activity.playerView != null) {
                    switch (activity.resizeMode) {
                        case 1:
                            activity.playerView.setResizeMode(3);
                            activity.resizeMode = 2;
                            break;
                        case 2:
                            activity.playerView.setResizeMode(4);
                            activity.resizeMode = 3;
                            break;
                        case 3:
                            activity.playerView.setResizeMode(0);
                            activity.resizeMode = 1;
                            break;
                        default:
                            activity.resizeMode = 1;
                            break;
                    }
                    activity.player.updateVideoLayout();
                    activity.playerView.i();
                }
                break;
            case 2:
                CookieManager cookieManager2 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.seekStep(true);
                break;
            case 3:
                CookieManager cookieManager1 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                Boolean loaded = AppData.isLoaded;
                activity.finish();
                break;
            case 4:
                CookieManager cookieManager3 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.showAudioTracks();
                break;
            case 5:
                activity.playerView.d();
                activity.controlsOverlay.setVisibility(View.GONE);
                activity.showControls(true);
                break;
            case 6:
                CookieManager cookieManager5 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.showSubtitleTracks();
                break;
            case 7:
                CookieManager cookieManager6 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.showQualityDialog();
                break;
            case 8:
                activity.setLocked(!activity.isLocked);
                break;
            case 9:
                CookieManager cookieManager9 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                InputDialogHolder runnable = new InputDialogHolder(activity, 2);
                // With no feedback view the runnable runs at once; otherwise it runs from the
                // animation's end action.
                if (activity.tapFeedbackView == null) {
                    runnable.run();
                    return;
                }
                // Cancelling and resetting alpha and scale first makes a repeated tap restart from
                // full size rather than continue the previous animation.
                activity.tapFeedbackView.animate().cancel();
                activity.tapFeedbackView.setVisibility(View.VISIBLE);
                activity.tapFeedbackView.setAlpha(1f);
                activity.tapFeedbackView.setScaleX(1f);
                activity.tapFeedbackView.setScaleY(1f);

                // The view grows to 1.1 times its size over 140 ms, then DelayedAction is given
                // the activity and the runnable.
                activity.tapFeedbackView.animate()
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .setDuration(140)
                        .withEndAction(new DelayedAction(21, activity, runnable))
                        .start();
                break;
            case 10:
                CookieManager cookieManager10 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.restartPlayback();
                break;
            default:
                CookieManager cookieManager7 = ExoPlayerActivity.DEFAULT_COOKIE_MANAGER;
                activity.seekStep(false);
                break;
        }
    }

}
