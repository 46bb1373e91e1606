// Stand-in for an R8-outlined throw (MediaControllerCompat null-argument checks).
package checks;

public final class Errors {
    private Errors() {}

    public static void nullArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
