// Stand-in for an R8-outlined throw (androidx savedstate state checks).
package errors;

public final class ErrorUtils {
    private ErrorUtils() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
