// Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: keeps the owner's state and moves its observers through the events.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    /** Current state (R8 name). */
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Object[]> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return c;
    }

    /** Adds the observer and brings it up to the current state. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Object[] entry = {Lifecycling.lifecycleEventObserver(observer),
                c == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED};
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        c = event.getTargetState();
        // Observers move in the order they were added, up or down; AndroidX moves them newest
        // first on the way down and requires the main thread.
        for (Object[] entry : new ArrayList<>(observers.values())) {
            sync(entry);
        }
    }

    /** Sends the events that take one observer from its state to the registry's. */
    private void sync(Object[] entry) {
        LifecycleEventObserver target = (LifecycleEventObserver) entry[0];
        Lifecycle.State state = (Lifecycle.State) entry[1];
        while (state.compareTo(c) < 0) {
            Lifecycle.Event up = Lifecycle.Event.upFrom(state);
            if (up == null) {
                break;
            }
            state = up.getTargetState();
            entry[1] = state;
            target.onStateChanged(owner, up);
        }
        while (state.compareTo(c) > 0) {
            Lifecycle.Event down = Lifecycle.Event.downFrom(state);
            if (down == null) {
                break;
            }
            state = down.getTargetState();
            entry[1] = state;
            target.onStateChanged(owner, down);
        }
    }
}
