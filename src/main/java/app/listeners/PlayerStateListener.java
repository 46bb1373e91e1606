/*
 * Copies the player controller's state into the live activity whenever the controller reports an
 * index. Index 0 counts as visible. Focus moves to the activity's focus view only for index 0,
 * only when focus on show is requested, and only when focus is not being ignored.
 */
package app.listeners;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import app.player.listener.IndexCallback;

public final class PlayerStateListener implements IndexCallback {

    public final ExoPlayerLiveActivity activity;

    public PlayerStateListener(ExoPlayerLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        activity.isControllerVisible = (index == 0);
        activity.isControllerShowing = activity.playerView.controller != null && activity.playerView.controller.isVisible();
        if (activity.ignoreFocus || !activity.requestFocusOnShow || index != 0) {
            return;
        }
        activity.focusView.requestFocus();
    }
}
