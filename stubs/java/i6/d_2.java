// Stand-in for an R8-merged requireNonNull (renamed i6.d_2): n(value, message) as RxJava's Objects.requireNonNull.
package i6;

public final class d_2 {
    private d_2() {}

    public static Object n(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
