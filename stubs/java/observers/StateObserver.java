// Stand-in for AndroidX savedstate's attach observer (R8 lambda StateObserver): nothing reads whether saving state is allowed, so it records nothing.
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateObserver implements LifecycleEventObserver {

    public StateObserver(Object owner, int kind) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
