// Stand-in for an R8-outlined throw (android-youtube-player IFramePlayerOptions JSON failure).
package errors;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
