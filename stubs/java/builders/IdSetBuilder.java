// Stand-in for Kotlin's kotlin.collections.builders.SetBuilder (Room's buildSet of table ids).
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IdSetBuilder extends AbstractSet<Object> {
    public final Set<Object> backing = new LinkedHashSet<>();

    /**
     * Unlike Kotlin's SetBuilder, adds still succeed after building.
     */
    public boolean add(int id) {
        return backing.add(id);
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
