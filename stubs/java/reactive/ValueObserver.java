// Stand-in for RxJava's MaybeObserver.
package reactive;

import disposing.DisposableHandle;

public interface ValueObserver {
    void onSubscribe(DisposableHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
