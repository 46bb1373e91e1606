// Stand-in for Guava's SettableFuture (named futures.SettableResultFuture).
package futures;

public final class SettableResultFuture extends BaseResultFuture {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
