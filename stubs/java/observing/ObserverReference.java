// Stand-in for an RxJava observer that is an AtomicReference<Disposable> and holds its downstream.
package observing;

import disposing.DisposableHandle;

import java.util.concurrent.atomic.AtomicReference;

public class ObserverReference extends AtomicReference<DisposableHandle> {
    public Object downstream;
}
