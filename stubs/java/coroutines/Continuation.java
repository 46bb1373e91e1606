// Stand-in for Kotlin's kotlin.coroutines.Continuation (last parameter of suspend-style methods).
package coroutines;

public interface Continuation {
}
