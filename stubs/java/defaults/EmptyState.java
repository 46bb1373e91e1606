// Stand-in for an empty Kotlin Serializable object (initial saved state).
package defaults;

import java.io.Serializable;

public final class EmptyState implements Serializable {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {}
}
