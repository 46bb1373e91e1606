// Stand-in for Kotlin's kotlin.collections.EmptySet holder (name kept as the code uses it).
package events;

import java.util.Collections;
import java.util.Set;

public final class ClickTracker {
    public static final Set emptySet = Collections.emptySet();

    private ClickTracker() {}
}
