// Stand-in for Dagger's DoubleCheck (renamed ja.a_2): a() wraps a provider so its value is made once.
package ja;

public final class a_2 implements b_2 {
    private final b_2 delegate;
    private Object value;
    private boolean made;

    private a_2(b_2 delegate) {
        this.delegate = delegate;
    }

    public static b_2 a(b_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = delegate.get();
            made = true;
        }
        return value;
    }
}
