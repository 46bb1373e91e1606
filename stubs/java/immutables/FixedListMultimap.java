// Stand-in for Guava's ImmutableListMultimap (named immutables.FixedListMultimap): key -> list of values.
package immutables;

import java.util.Map;

public class FixedListMultimap {
    public final Map map;
    public final int size;

    public FixedListMultimap(Map map, int size) {
        this.map = map;
        this.size = size;
    }
}
