// Stand-in for an R8-outlined throw (renamed l4.p0_2): androidx savedstate performRestore state check.
package l4;

public final class p0_2 {
    private p0_2() {}

    public static void f(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
