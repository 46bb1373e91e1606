/*
 * Lifecycle owner that also exposes the registry providers register with.
 */
package savedstate;

import androidx.lifecycle.LifecycleOwner;
public interface SavedStateRegistryOwner extends LifecycleOwner {
    public abstract AddSingleUrlTask getSavedStateRegistry();
}
