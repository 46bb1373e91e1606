// Stand-in for Gson's LinkedTreeMap (renamed hb.n_2): a map that keeps insertion order; with
// allowNullValues false it refuses null values.
package hb;

import java.util.LinkedHashMap;

public final class n_2 extends LinkedHashMap<Object, Object> {
    public final boolean allowNullValues;

    public n_2(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        if (value == null && !allowNullValues) {
            throw new NullPointerException("value == null");
        }
        // Keys are hashed here, while Gson's map compares them, so there a non-Comparable key
        // throws.
        return super.put(key, value);
    }
}
