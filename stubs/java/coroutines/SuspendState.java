// Stand-in for Kotlin's kotlin.coroutines.intrinsics.CoroutineSingletons.
package coroutines;

public enum SuspendState {
    COROUTINE_SUSPENDED
}
