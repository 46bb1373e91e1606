// Stand-in for Guava's EmptyImmutableListMultimap (named immutables.EmptyListMultimap).
package immutables;

import java.util.Collections;

public final class EmptyListMultimap extends FixedListMultimap {
    public static final EmptyListMultimap INSTANCE = new EmptyListMultimap();

    private EmptyListMultimap() {
        super(Collections.emptyMap(), 0);
    }
}
