// Stand-in for R8-outlined throws (okio hex decode, Kotlin flow combine array check, SpringForce,
// AutoScrollHelper).
package lang;

public final class Failures {
    private Failures() {}

    public static void invalidSize(int size, String message) {
        throw new IllegalArgumentException(message + size);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
