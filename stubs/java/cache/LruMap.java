// Stand-in for a library LRU map: a LinkedHashMap made with the given capacity, load factor and access order.
package cache;

import java.util.LinkedHashMap;

public class LruMap extends LinkedHashMap<Object, Object> {
    public LruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
