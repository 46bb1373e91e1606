package actions;

import android.app.Activity;

import callbacks.SettingsCallback;

import java.util.List;

/**
 * Item listener of a screen's list: it only carries the screen (host, also activity) and its
 * items; the row clicks (ClickDispatcher 19 and 25, MenuClickListener 2) read them back. Kind 9
 * is the movie cast list, 12 the player selection, 13 the settings tiles.
 */
public final class ActivityClickListener implements SettingsCallback {
    public final int kind;
    public final Activity host;
    public final Activity activity;
    public final List items;

    /**
     * Keeps the list it is given as is; the row click handlers read kind, host or activity and
     * items back from this object.
     */
    public ActivityClickListener(int kind, Activity host, List items) {
        this.kind = kind;
        this.host = host;
        // activity is the same object as host; both fields are read by other code, so neither can
        // be dropped.
        this.activity = host;
        this.items = items;
    }
}
