// Stand-in for Guava's ImmutableListMultimap (named immutables.FixedListMultimap): key -> list of values.
package immutables;

import java.util.Map;

public class FixedListMultimap {

    public FixedListMultimap(Map map, int size) {
    }
}
