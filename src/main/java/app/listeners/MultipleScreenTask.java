/*
 * Posted as a Runnable. run() reads the activity from its owner at run time and calls
 * playInPlayerTwo with that activity's extraTwo, unless the activity is finishing.
 */
package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

/**
 * Runs on behalf of a MultiScreenPlayerListener and plays the stored second item in player two.
 */
public final class MultipleScreenTask implements Runnable {

    public final int type;
    public final MultiScreenPlayerListener owner;

    public MultipleScreenTask(MultiScreenPlayerListener activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so the type value never changes the result.
        switch (type) {
            default -> {
                MultipleScreenActivity activity = owner.activity;
                if (!activity.isFinishing()) {
                    activity.playInPlayerTwo(activity.extraTwo);
                }
            }
            case 0 -> {
                MultipleScreenActivity activity = owner.activity;
                if (!activity.isFinishing()) {
                    activity.playInPlayerTwo(activity.extraTwo);
                }
            }
        }
    }
}
