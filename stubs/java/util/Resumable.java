// Stand-in for Kotlin's kotlin.coroutines.Continuation (as TvBoxHelper's flow code names it).
package util;

public interface Resumable {
}
