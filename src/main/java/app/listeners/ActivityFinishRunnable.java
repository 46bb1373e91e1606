/*
 * Runnable that restarts player one of the owner's multi-screen activity with the value held in
 * its extraOne field, skipping the call once the activity is finishing; variant 0 and every other
 * variant take exactly the same path.
 */
package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

public final class ActivityFinishRunnable implements Runnable {
    public final int variant;
    public final MultiScreenPlayerListener owner;

    public ActivityFinishRunnable(MultiScreenPlayerListener multipleScreenOwner, int i) {
        this.variant = i;
        this.owner = multipleScreenOwner;
    }

    @Override
    public final void run() {
        if (this.variant != 0) {
            MultipleScreenActivity multipleScreenActivity = this.owner.activity;
            if (!multipleScreenActivity.isFinishing()) {
                multipleScreenActivity.playInPlayerOne(multipleScreenActivity.extraOne);
                return;
            }
            return;
        }
        MultipleScreenActivity screenActivity = this.owner.activity;
        if (!screenActivity.isFinishing()) {
            screenActivity.playInPlayerOne(screenActivity.extraOne);
        }
    }
}
