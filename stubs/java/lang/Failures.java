// Stand-in for R8-outlined throws (Kotlin flow combine array check; AutoScrollHelper and
// android-youtube-player options JSON failures).
package lang;

public final class Failures {
    private Failures() {}

    public static void invalidSize(int size, String message) {
        throw new IllegalArgumentException(message + size);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
