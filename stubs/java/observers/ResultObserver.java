// Stand-in for RxJava's MaybeObserver-style observer.
package observers;

import disposing.DisposableHandle;

public interface ResultObserver {
    void subscribe(DisposableHandle handle);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
