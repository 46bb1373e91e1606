// Stand-in for Glide's LruCache (named cache.BoundedCache): at most maxSize entries, least recently used
// dropped first.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        // Drops entries with no onItemEvicted call, unlike Glide's LruCache, which reports each.
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return old;
    }
}
