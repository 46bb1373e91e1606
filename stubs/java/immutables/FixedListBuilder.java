// Stand-in for Guava's ImmutableList.Builder (named immutables.FixedListBuilder; also the code's h9.j0_2):
// add/e collect the elements, build/g give the list.
package immutables;

import java.util.ArrayList;
import java.util.Objects;

public final class FixedListBuilder extends CollectionBuilder {
    private final ArrayList<Object> elements;

    public FixedListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    @Override
    public FixedListBuilder add(Object element) {
        elements.add(Objects.requireNonNull(element));
        return this;
    }

    public FixedListBuilder e(Object element) {
        return add(element);
    }

    public FixedListBuilder c(Object element) {
        return add(element);
    }

    public ArrayFixedList build() {
        return elements.isEmpty() ? ArrayFixedList.EMPTY : new ArrayFixedList(elements.toArray());
    }

    public ArrayFixedList g() {
        return build();
    }
}
