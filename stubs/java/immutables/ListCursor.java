// Stand-in for Guava's UnmodifiableListIterator (named immutables.ListCursor; also the code's
// collections.FixedListIterator and collect.LongClickAction): walks a list, no changes.
package immutables;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListCursor<E> implements ListIterator<E> {
    private final List<? extends E> list;
    private int position;

    ListCursor(List<? extends E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E o) {
        throw new UnsupportedOperationException();
    }
}
