// Stand-in for WorkManager's ConstraintTracker (renamed a6.g_2): keeps the controllers listening to one
// device state; b() removes one.
package a6;

import java.util.LinkedHashSet;
import java.util.Set;

public class g_2 {
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void b(Object listener) {
        synchronized (listeners) {
            // Unlike WorkManager, emptying the set stops no tracking.
            listeners.remove(listener);
        }
    }
}
