// Stand-in for AndroidX arch-core SafeIterableMap (R8-merged ComponentStore): an insertion-ordered map.
package registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import iteration.SafeMapIterator;

public class ComponentStore extends LinkedHashMap<Object, Object> implements Iterable<Map.Entry<Object, Object>> {

    public ComponentStore(int kind) {
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new SafeMapIterator(this);
    }
}
