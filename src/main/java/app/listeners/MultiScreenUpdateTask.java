/*
 * Runnable that replays extraFour in the fourth player of the multiple-screen activity; mode 0 and
 * every other mode do the same thing.
 */
package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

public final class MultiScreenUpdateTask implements Runnable {

    public final int mode;
    public final MultiScreenPlayerListener owner;

    public MultiScreenUpdateTask(MultiScreenPlayerListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        switch (mode){
            case 0:
                // Skipping when the activity is finishing keeps a delayed run from starting
                // playback on a screen that is closing.
                if (!owner.activity.isFinishing()) {
                    owner.activity.playInPlayerFour(owner.activity.extraFour);
                }
                break;
            default:
                if (!owner.activity.isFinishing()) {
                    owner.activity.playInPlayerFour(owner.activity.extraFour);
                }
                break;
        }
    }
}
