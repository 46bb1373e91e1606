/*
 * Runnable that replays extraThree in the third player of the multiple-screen activity; mode 0 and
 * every other mode do the same thing.
 */
package app.listeners;

import ixtavik.solrovex.activity.MultipleScreenActivity;

public final class MultiScreenRefreshTask implements Runnable {

    public final int mode;
    public final MultiScreenPlayerListener owner;

    public MultiScreenRefreshTask(MultiScreenPlayerListener owner, int mode) {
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
                    owner.activity.playInPlayerThree(owner.activity.extraThree);
                }
                break;
            default:
                if (!owner.activity.isFinishing()) {
                    owner.activity.playInPlayerThree(owner.activity.extraThree);
                }
                break;
        }
    }
}
