// Stand-in for Kotlin's kotlin.collections.CollectionsKt (renamed eh.k): toList.
package eh;

import java.util.ArrayList;
import java.util.List;

public final class k {
    private k() {}

    /**
     * This always gives a new ArrayList, unlike Kotlin's toList, which may give a shared empty or
     * single list.
     */
    public static List h0(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        return list;
    }
}
