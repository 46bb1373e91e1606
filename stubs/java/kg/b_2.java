// Stand-in for RxJava's ObjectHelper (renamed kg.b_2): b() is verifyPositive.
package kg;

public final class b_2 {
    private b_2() {}

    public static int b(int value, String paramName) {
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }
}
