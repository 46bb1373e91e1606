// Stand-in for R8-outlined require/check throws (renamed ai.a_2; the code's other
// outlined IllegalArgument/IllegalState throws are joined here): s() throws IllegalArgumentException,
// x() throws IllegalStateException, each with the given message.
package ai;

public final class a_2 {
    private a_2() {}

    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void x(String message) {
        throw new IllegalStateException(message);
    }
}
