// Stand-in for kotlinx.coroutines' FlowCollector.
package flow;

import util.Resumable;

public interface DataCollector {
    Object emit(Object value, Resumable continuation);
}
