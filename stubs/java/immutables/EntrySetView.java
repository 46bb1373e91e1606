// Stand-in for Guava's map entry-set view (named immutables.EntrySetView): the entries of map.
package immutables;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet<Map.Entry<Object, Object>> {
    public final EntryMap map;

    EntrySetView(EntryMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return map.entries().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
