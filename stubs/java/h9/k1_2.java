// Stand-in for Guava's Maps.EntryTransformer (renamed h9.k1_2): i(key, value) gives the new value.
package h9;

public interface k1_2 {
    Object i(Object key, Object value);
}
