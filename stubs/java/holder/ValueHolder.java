// Stand-in for gRPC's R8 runnable holder (renamed holder.ValueHolder): the value it acts on.
package holder;

public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
