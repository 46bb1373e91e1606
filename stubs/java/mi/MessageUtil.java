// Stand-in for R8-outlined concat-and-throw helpers (datatransport PriorityMapping, AutoValue builders).
package mi;

public final class MessageUtil {
    private MessageUtil() {}

    public static void report(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
