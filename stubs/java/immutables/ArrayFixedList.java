// Stand-in for Guava's RegularImmutableList (named immutables.ArrayFixedList; also the code's
// collect.ArrayBackedList and h9.v1_2): a read-only list over an array; count is its size.
package immutables;

public final class ArrayFixedList<E> extends FixedList<E> {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    private final Object[] array;
    public final int count;

    ArrayFixedList(Object[] array) {
        super(array.length);
        this.array = array;
        this.count = array.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return (E) array[index];
    }
}
