// Stand-in for AndroidX Room InvalidationTracker.ObserverWrapper: tells its observer which table ids changed.
package tracking;

import java.util.Set;
import java.util.function.Consumer;

public class ObserverEntry {

    private final Consumer<Set> observer;

    public ObserverEntry(Consumer<Set> observer) {
        this.observer = observer;
    }

    public void notifyInvalidated(Set tableIds) {
        observer.accept(tableIds);
    }
}
