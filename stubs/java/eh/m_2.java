// Stand-in for Kotlin's kotlin.collections.CollectionsKt (renamed eh.m_2): collectionSizeOrDefault(10).
package eh;

import java.util.Collection;

public final class m_2 {
    private m_2() {}

    public static int V(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
