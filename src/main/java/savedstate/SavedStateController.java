/*
 * Ties a Restarter to the AddSingleUrlTask registry built from it. performRestore reads the nested
 * bundle under "androidx.lifecycle.BundlableSavedStateRegistry.key" into restarter.extras, once
 * and only while the owner is below STARTED. performSave writes any extras still held, then each
 * registered provider's bundle, back under that same key.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import l4.p0_2;

public final class SavedStateController {

    public final AddSingleUrlTask registry;
    /**
     * Holds the owner, attach and restored flags, leftover extras and the provider map that both
     * methods use.
     */
    public final app.lifecycle.Restarter restarter;

    public SavedStateController(app.lifecycle.Restarter restarter) {
        this.restarter = restarter;
        registry = new AddSingleUrlTask(restarter);
    }

    // Restoring is only allowed once and before the owner has reached STARTED.
    public final void performRestore(Bundle bundle) {
        app.lifecycle.Restarter restarter = this.restarter;
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) restarter.owner;
        // The restarter is attached before the lifecycle is read.
        if (!restarter.attached) {
            restarter.attach();
        }
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        Lifecycle.State currentState = lifecycle.c;
        if (currentState.compareTo(startedState) < 0) {
            if (!restarter.restored) {
                // A null bundle or a missing key gives null extras, but the restore still counts
                // as done.
                Bundle restoredState = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : v1.f_2.m(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key");
                restarter.extras = restoredState;
                restarter.restored = true;
                return;
            }
            // A second call made before STARTED ends here.
            ai.a_2.x("SavedStateRegistry was already restored.");
            return;
        }
        // Reached when the owner is at STARTED or beyond; the current state is passed along.
        p0_2.f(currentState, "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        app.lifecycle.Restarter restarter = this.restarter;
        Bundle state = o9.b_2.e(Arrays.copyOf(new dh.d_2[0], 0));
        Bundle restoredState = (Bundle) restarter.extras;
        if (restoredState != null) {
            // Extras are copied first, so a provider with the same key overwrites that entry when
            // its bundle is put afterwards.
            state.putAll(restoredState);
        }
        synchronized (restarter.components) {
            // The map is iterated while holding the components lock.
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) restarter.savedState).entrySet()) {
                String key = (String) entry.getKey();
                DateStore dateStore = (DateStore) entry.getValue();
                key.getClass();
                state.putBundle(key, dateStore.saveState());
            }
        }
        // If neither extras nor providers added anything, no key is written, and a later restore
        // then yields null extras.
        if (!state.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }
}
