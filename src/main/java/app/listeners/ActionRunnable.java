/*
 * Runs one of four actions on the live player activity, chosen by the kind given at construction.
 * Kind 0 refreshes the view. Kind 1 advances the shared playlist index and recreates the activity.
 * Kind 2 reports an elapsed delay, and any other value resumes playback.
 */
package app.listeners;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import app.data.AppData;

public final class ActionRunnable implements Runnable {

    public final ExoPlayerLiveActivity activity;
    public final int kind;

    public ActionRunnable(ExoPlayerLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> activity.updateView(false);
            case 1 -> {
                // move to the next entry, wrapping to the start
                if (AppData.playlistIndex < AppData.playlist.size() - 1) {
                    AppData.playlistIndex = AppData.playlistIndex + 1;
                } else {
                    // The last entry wraps to 0: with three entries, index 2 becomes 0. An empty
                    // playlist also gives 0, since size() - 1 is -1.
                    AppData.playlistIndex = 0;
                }
                activity.recreate();
            }
            case 2 -> activity.onDelayElapsed();
            default -> activity.resumePlayback();
        }
    }
}
