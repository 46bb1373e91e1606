// Stand-in for RxJava's Disposable.
package disposing;

public interface DisposableHandle {
    void dispose();
}
