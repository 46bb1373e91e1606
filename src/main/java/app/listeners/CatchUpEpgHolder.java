/*
 * Wraps a CatchUpEpgActivity as an EpgTabListener, keeping only that activity reference.
 */
package app.listeners;

import ixtavik.solrovex.activity.CatchUpEpgActivity;
import listeners.EpgTabListener;

public final class CatchUpEpgHolder implements EpgTabListener {
    public final CatchUpEpgActivity activity;

    public CatchUpEpgHolder(CatchUpEpgActivity activity) {
        this.activity = activity;
    }
}
