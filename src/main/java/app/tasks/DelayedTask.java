package app.tasks;

import app.listeners.PlayerEventListener;
import ixtavik.solrovex.activity.ExoPlayerActivity;

/**
 * Posted by the movie player's error handler: kind 29 restarts playback unless the screen is
 * closing.
 */
public final class DelayedTask implements Runnable {
    public final PlayerEventListener owner;
    public final int kind;

    public DelayedTask(PlayerEventListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The cast requires owner.target to be the movie player screen; any other target throws
        // ClassCastException.
        ExoPlayerActivity activity = (ExoPlayerActivity) owner.target;
        // A task that runs after the screen has started finishing does nothing.
        if (!activity.isFinishing()) {
            activity.restartPlayback();
        }
    }
}
