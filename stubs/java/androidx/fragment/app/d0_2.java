// Stand-in for R8-merged AndroidX exceptions (d0_2): 10 = androidx.startup StartupException, 12 = coded failure.
package androidx.fragment.app;

public final class d0_2 extends RuntimeException {

    public d0_2(String message, int kind) {
        super(message);
    }

    public d0_2(Throwable cause, int kind) {
        super(cause);
    }
}
