/*
 * Holds the RadioActivity passed to its constructor in a final field.
 */
package app.listeners;

import ixtavik.solrovex.activity.RadioActivity;

public final class RadioHolder {
    public final RadioActivity activity;

    public RadioHolder(RadioActivity activity) {
        this.activity = activity;
    }
}
