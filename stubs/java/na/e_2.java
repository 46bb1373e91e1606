// Stand-in for a module provider of that Dagger component (renamed na.e_2): kind picks the module binding.
// The service behind it can't be had here, so get() has nothing to give.
package na;

public final class e_2 implements ja.b_2 {
    public final int kind;

    public e_2(d_2 module, int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("Module binding " + kind + " is not available here");
    }
}
