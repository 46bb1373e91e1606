// Stand-in for Firebase's Lazy (renamed registry.LazyValue): makes its value on first get().
package registry;

import java.util.function.Supplier;

public final class LazyValue {

    private final Supplier<Object> supplier;
    private Object value;

    public LazyValue(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        // Null isn't cached, unlike Firebase.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
