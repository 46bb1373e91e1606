/*
 * Retries playback on a live-player screen: run() calls retryPlayback() on the owner's target,
 * which must be an ExoPlayerLiveActivity.
 */
package app.listeners;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

public final class LiveRetryTask implements Runnable {
    public final PlayerEventListener owner;
    public final int mode;

    public LiveRetryTask(PlayerEventListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int ctr = this.mode;
        PlayerEventListener listener = this.owner;
        // Every mode value, zero or not, takes the same path: cast the target and retry.
        switch (ctr) {
            case 0:
                ExoPlayerLiveActivity activity = (ExoPlayerLiveActivity) listener.target;
                // A finishing activity is skipped, so a retry that fires after the screen closes
                // does nothing.
                if (!activity.isFinishing()) {
                    activity.retryPlayback();
                }
                break;
            default:
                ExoPlayerLiveActivity playerActivity = (ExoPlayerLiveActivity) listener.target;
                if (!playerActivity.isFinishing()) {
                    playerActivity.retryPlayback();
                }
                break;
        }
    }
}
