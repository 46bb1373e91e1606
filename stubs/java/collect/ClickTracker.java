// Stand-in for Guava's Iterables (named collect.ClickTracker): last(list).
package collect;

import java.util.List;
import java.util.NoSuchElementException;

public class ClickTracker {

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
