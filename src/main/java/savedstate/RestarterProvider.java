/*
 * Supplies a Bundle to the saved-state registry through saveState, with the mode fixed by the
 * constructor that was called. The registry constructor registers itself under
 * "androidx.savedstate.Restarter" and saves its ordered set of names as a list under
 * "classes_to_restore". The activity constructor returns an empty Bundle.
 */
package savedstate;

import android.os.Bundle;

import eh.k;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

// Mode 0 stores the class names to restore; mode 1 saves state for an activity.
public final class RestarterProvider implements DateStore {
    public final int mode;
    /**
     * A LinkedHashSet in mode 0, which keeps insertion order and drops duplicates, or the activity
     * in mode 1.
     */
    public final Object payload;

    public RestarterProvider(AddSingleUrlTask registry) {
        mode = 0;
        payload = new LinkedHashSet();
        // Both fields are set before registering, so the registry can call saveState at once.
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (mode) {
            case 0: {
                Bundle bundle = o9.b_2.e(Arrays.copyOf(new dh.d_2[]{}, 0));
                List classNames = k.h0((LinkedHashSet) payload);
                // putStringArrayList needs an ArrayList, so the list is reused when it already is
                // one and copied otherwise.
                bundle.putStringArrayList("classes_to_restore", classNames instanceof ArrayList ? (ArrayList) classNames : new ArrayList<>(classNames));
                return bundle;
            }
            default: {
                // Mode 1 always returns a new, empty Bundle.
                Bundle bundle = new Bundle();
                ((AppCompatActivity) payload).getDelegate().getClass();
                return bundle;
            }
        }
    }

    public RestarterProvider(AppCompatActivity payload) {
        mode = 1;
        this.payload = payload;
    }
}
