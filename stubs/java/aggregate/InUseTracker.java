// Stand-in for gRPC's InUseStateAggregator (renamed aggregate.InUseTracker): the objects in use.
package aggregate;

import java.util.HashSet;
import java.util.Set;

public final class InUseTracker {

    public final Set<Object> inUse = new HashSet<>();
}
