package androidx.media3.decoder.mpegh;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import ixtavik.solrovex.R;

/**
 * Holds a screen for the code that reads it back: u (also activity) is the owner, t the kind.
 * Kind 23 is the movie details' storage-permission result; 24 the notice dialog's buttons
 * (DialogActivity), 25 the gallery grid, 26/27 the EPG category lists (EPGOne/EPGTwo), 28 the
 * category filter checkboxes (FilterCategoriesActivity).
 */
public final class a_2 implements ActivityResultCallback {
    /**
     * t and u are read back by other code; activity is the same object as u.
     */
    public final int t;
    public final Object u;
    public final Object activity;

    public a_2(Object owner, int kind) {
        this.t = kind;
        this.u = owner;
        this.activity = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 23 reacts to a result; the other kinds only hold their owner.
        if (t == 23) {
            Activity host = (Activity) u;
            // Anything but Boolean.TRUE, null included, counts as refused.
            boolean granted = Boolean.TRUE.equals(result);
            Toast.makeText(host, granted ? "Permission granted" : host.getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
    }
}
