// Stand-in for Dagger's DoubleCheck (renamed di.ProviderUtil): memoize() wraps a provider so its
// value is made once.
package di;

public final class ProviderUtil {

    private ProviderUtil() {
    }

    public static Provider memoize(Provider delegate) {
        return new Provider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
