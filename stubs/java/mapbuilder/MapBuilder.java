// Stand-in for Guava's ImmutableMap.Builder (named mapbuilder.MapBuilder): insertion-ordered, read-only result.
package mapbuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;

    public MapBuilder(int expectedSize, int unused) {
        this.entries = new LinkedHashMap<>(Math.max(expectedSize, 1) * 2);
    }

    public MapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value: " + key + "=" + value);
        }
        entries.put(key, value);
        return this;
    }

    /**
     * The flag is ignored and a repeated key keeps its last value, where Guava's build throws on
     * duplicates.
     */
    public Map build(boolean throwIfDuplicateKeys) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
