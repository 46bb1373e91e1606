package app.listeners;

import ixtavik.solrovex.activity.ExoPlayerActivity;

/**
 * Actions of the movie player: kind 2 plays or pauses (after the tap feedback of
 * PlayerClickListener kind 9), kind 3 plays the next episode (autoplay at the end of an episode,
 * PlayerEventListener kind 0).
 */
public final class InputDialogHolder implements Runnable {
    public final ExoPlayerActivity activity;
    public final int kind;

    public InputDialogHolder(ExoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A delayed run can arrive while the player is closing; it does nothing then.
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 2:
                activity.togglePlayPause();
                break;
            // Every kind other than 2 plays the next episode.
            default:
                activity.playNextEpisode();
                break;
        }
    }
}
