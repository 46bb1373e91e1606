// Stand-in for Guava's ImmutableCollection.Builder (named immutables.CollectionBuilder).
package immutables;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
