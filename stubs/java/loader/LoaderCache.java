// Stand-in for Glide's ModelCache (named loader.LoaderCache): an LRU map of the given size.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoaderCache {
    public final Map<Object, Object> entries;

    public LoaderCache(int maxSize) {
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }
}
