// Stand-in for kotlinx.coroutines' Flow.
package flow;

import util.Resumable;

public interface DataStream {
    Object collect(DataCollector collector, Resumable continuation);
}
