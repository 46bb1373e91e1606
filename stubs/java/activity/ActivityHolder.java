// Stand-in for Guava's ImmutableList.copyOf (named activity.ActivityHolder.wrap): a read-only copy of a collection.
package activity;

import java.util.Collection;

import immutables.FixedList;

public final class ActivityHolder {

    private ActivityHolder() {
    }

    public static Object wrap(Object values) {
        return FixedList.copyOf((Collection) values);
    }
}
