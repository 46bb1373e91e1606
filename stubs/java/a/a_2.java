// Stand-in for Dagger's Preconditions (renamed a.a_2): d() is checkNotNullFromProvides.
package a;

public final class a_2 {

    private a_2() {
    }

    public static Object d(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
