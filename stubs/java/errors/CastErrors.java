// Stand-in for an R8-outlined throw of ClassCastException.
package errors;

public final class CastErrors {
    private CastErrors() {}

    public static void throwClassCast() {
        throw new ClassCastException();
    }
}
