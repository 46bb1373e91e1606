// Stand-in for Guava's MathPreconditions (renamed nb.l_2): e = checkRoundingUnnecessary.
package nb;

public final class l_2 {

    private l_2() {
    }

    public static void e(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
