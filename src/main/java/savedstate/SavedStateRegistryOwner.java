package savedstate;

import androidx.lifecycle.u_2;

/**
 * Owners expose both a lifecycle and a registry, which restore checks against STARTED.
 */
public interface SavedStateRegistryOwner extends u_2 {
    public abstract AddSingleUrlTask getSavedStateRegistry();
}
