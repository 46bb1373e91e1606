// Stand-in for Guava's ImmutableList (named immutables.FixedList; also the code's app.collect.FixedList,
// collections.FixedList, media.ImmutableList, collect.ActivityHolder and h9.m0_2): a read-only list.
package immutables;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class FixedList<E> extends AbstractList<E> implements RandomAccess {
    public static final ListCursor EMPTY_CURSOR = new ListCursor<>(Collections.emptyList(), 0);
    public static final ListCursor EMPTY_ITERATOR = EMPTY_CURSOR;

    public final int size;

    FixedList(int size) {
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ListCursor<E> listIterator(int index) {
        return new ListCursor<>(this, index);
    }

    @Override
    public ListCursor<E> listIterator() {
        return listIterator(0);
    }

    public static FixedList of() {
        return ArrayFixedList.EMPTY;
    }

    public static FixedList of(Object element) {
        return new ArrayFixedList(new Object[] {Objects.requireNonNull(element)});
    }

    public static FixedList copyOf(Object[] elements) {
        for (Object e : elements) {
            Objects.requireNonNull(e);
        }
        return elements.length == 0 ? of() : new ArrayFixedList(elements.clone());
    }

    /**
     * Always copies, whereas Guava hands back an ImmutableList argument itself unless it is a
     * partial view.
     */
    public static FixedList copyOf(Collection elements) {
        return copyOf(elements.toArray());
    }

    /** copyOf(Object[]) */
    public static FixedList n(Object[] elements) {
        return copyOf(elements);
    }

    /** copyOf(Collection) */
    public static FixedList m(Collection elements) {
        return copyOf(elements);
    }

    /** copyOf(Collection) */
    public static FixedList q(Collection elements) {
        return copyOf(elements);
    }

    /** builder() */
    public static FixedListBuilder k() {
        return new FixedListBuilder(4);
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }
}
