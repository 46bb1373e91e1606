package app.common;

import android.view.View;

import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

/**
 * End of the live player's control pulse (kind 22): runs the pressed control's action, then the
 * pulse view shrinks back and fades out.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ExoPlayerLiveActivity activity;
    public final Runnable action;

    public DispatchRunnable(int kind, ExoPlayerLiveActivity activity, Runnable action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        action.run();
        View view = activity.pulseView;
        // The pulse scales back to 1 and fades to 0 over 140 ms; the view becomes GONE only after
        // the fade ends.
        view.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(140)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
