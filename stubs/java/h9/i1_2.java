// Stand-in for Guava's transformed map entry (renamed h9.i1_2): the entry's key with the transformed value.
package h9;

import java.util.AbstractMap;
import java.util.Map;

public final class i1_2 extends AbstractMap.SimpleImmutableEntry<Object, Object> {

    public i1_2(Map.Entry entry, k1_2 transformer) {
        // The value is transformed once here, unlike Guava's entry, which transforms it on each
        // getValue.
        super(entry.getKey(), transformer.i(entry.getKey(), entry.getValue()));
    }
}
