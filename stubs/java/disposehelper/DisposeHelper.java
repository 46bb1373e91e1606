// Stand-in for RxJava's DisposableHelper (set / setOnce on an atomic slot).
package disposehelper;

import disposing.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposeHelper {
    private DisposeHelper() {}

    /**
     * Unlike RxJava, ignores an already disposed slot and always returns true.
     */
    public static boolean set(AtomicReference<DisposableHandle> slot, DisposableHandle handle) {
        DisposableHandle old = slot.getAndSet(handle);
        if (old != null) {
            old.dispose();
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<DisposableHandle> slot, DisposableHandle handle) {
        if (slot.compareAndSet(null, handle)) {
            return true;
        }
        handle.dispose();
        return false;
    }
}
