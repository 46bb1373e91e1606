// Stand-in for Kotlin's kotlin.Function marker interface.
package functions;

public interface FunctionMarker {
}
