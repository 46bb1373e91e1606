// Stand-in for Guava's CompactHashMap (named immutables.EntryMap): an insertion-ordered map whose
// entrySet() is an EntrySetView.
package immutables;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EntryMap extends LinkedHashMap<Object, Object> {

    public static EntryMap create() {
        return new EntryMap();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new EntrySetView(this);
    }

    Set<Map.Entry<Object, Object>> entries() {
        return super.entrySet();
    }
}
