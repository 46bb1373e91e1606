// Stand-in for a shared Random holder (renamed q6.a_2): a is the default source of random numbers.
package q6;

import java.util.Random;

public final class a_2 {
    public static final Random a = new Random();

    private a_2() {}
}
