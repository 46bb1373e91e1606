// Stand-in for a factory of that Dagger component (renamed la.b_2): kind picks the object built from the
// three providers. The service behind it can't be had here, so get() has nothing to build.
package la;

public final class b_2 implements ja.b_2 {
    public final int kind;

    public b_2(ja.b_2 first, ja.b_2 second, ja.b_2 third, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Always throws and drops the three providers; the Dagger factory builds from them.
        throw new UnsupportedOperationException("Factory " + kind + " is not available here");
    }
}
