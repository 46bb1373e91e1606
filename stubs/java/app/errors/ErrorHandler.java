// Stand-in for an R8-outlined throw (closing a resource of an unknown type).
package app.errors;

public final class ErrorHandler {
    private ErrorHandler() {}

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
