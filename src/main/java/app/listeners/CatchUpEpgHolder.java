package app.listeners;

import ixtavik.solrovex.activity.CatchUpEpgActivity;

/**
 * Holds a reference to a CatchUpEpgActivity and nothing more.
 */
public final class CatchUpEpgHolder {
    public final CatchUpEpgActivity activity;

    public CatchUpEpgHolder(CatchUpEpgActivity activity) {
        this.activity = activity;
    }
}
