// Stand-in for Kotlin's kotlin.collections.EmptyMap object.
package defaults;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Not Serializable, unlike Kotlin's EmptyMap.
 */
public final class EmptyComponents extends AbstractMap<Object, Object> {
    public static final EmptyComponents INSTANCE = new EmptyComponents();

    private EmptyComponents() {}

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
