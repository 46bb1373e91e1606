// Stand-in for RxJava's atomic Disposable slot (AtomicReference<Disposable>).
package references;

import disposing.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionSlot extends AtomicReference<DisposableHandle> {
}
