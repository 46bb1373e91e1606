package tasks;

import android.view.View;

import ixtavik.solrovex.activity.ExoPlayerActivity;

/**
 * End of the movie player's tap feedback (kind 21): runs the tapped action, then the feedback
 * view shrinks back and fades out.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final ExoPlayerActivity activity;
    public final Runnable action;

    public DelayedAction(int kind, ExoPlayerActivity activity, Runnable action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        // The tapped action runs before the fade starts, so its effect is already in place while
        // the feedback disappears.
        action.run();
        View view = activity.tapFeedbackView;
        // Scale goes back to 1 and alpha to 0 over 140 ms; only after that is the view set GONE.
        view.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(140)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
