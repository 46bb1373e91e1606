// Stand-in for RxJava's CompletableObserver.
package reactive;

import disposing.DisposableHandle;

public interface CompleteObserver {
    void onSubscribe(DisposableHandle handle);

    void onComplete();

    void onError(Throwable error);
}
