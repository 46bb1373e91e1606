// Stand-in for a kotlinx.coroutines flow transform block (suspend (FlowCollector, T) -> Unit).
package transforms;

import flow.DataCollector;
import util.Resumable;

public interface StreamTransform {
    Object transform(DataCollector collector, Object value, Resumable continuation);
}
