// Stand-in for AndroidX arch-core SafeIterableMap's iterator: walks a snapshot of the entries, so changes meanwhile are safe.
package iteration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class SafeMapIterator implements Iterator<Map.Entry<Object, Object>> {

    private final Iterator<Map.Entry<Object, Object>> snapshot;

    public SafeMapIterator(Map<Object, Object> map) {
        this.snapshot = new ArrayList<>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return snapshot.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return snapshot.next();
    }
}
