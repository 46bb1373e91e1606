// Stand-in for RxJava's Completable (only passed as a parameter).
package completable;

public interface CompletableOperator {
}
