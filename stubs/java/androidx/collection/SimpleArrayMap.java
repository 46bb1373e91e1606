// Stand-in for AndroidX SimpleArrayMap: a hash map.
package androidx.collection;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {

    public SimpleArrayMap(int capacity) {
        super(Math.max(capacity, 0));
    }
}
