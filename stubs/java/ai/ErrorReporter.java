// Stand-in for an R8-outlined throw (datatransport PriorityMapping unknown value).
package ai;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
