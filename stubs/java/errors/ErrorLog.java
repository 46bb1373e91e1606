// Stand-in for an R8-outlined throw (android-youtube-player manual initialisation check).
package errors;

public final class ErrorLog {
    private ErrorLog() {}

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
