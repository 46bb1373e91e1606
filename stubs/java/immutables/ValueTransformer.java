// Stand-in for Guava's Maps.EntryTransformer (named immutables.ValueTransformer).
package immutables;

public interface ValueTransformer {
    Object transformEntry(Object key, Object value);
}
