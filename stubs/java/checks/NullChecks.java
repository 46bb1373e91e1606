// Stand-in for Kotlin's requireNotNull/checkNotNull failures (R8-outlined throws).
package checks;

public final class NullChecks {
    private NullChecks() {}

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
