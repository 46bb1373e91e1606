// Stand-in for a kotlinx.coroutines flow operator's collector: runs the transform on each value
// and hands the results to the downstream collector.
package flow;

import refs.ValueBox;
import transforms.StreamTransform;
import util.Resumable;

public final class ForwardingCollector implements DataCollector {
    public final DataCollector downstream;
    public final StreamTransform transform;

    public ForwardingCollector(ValueBox box, DataCollector downstream, StreamTransform transform) {
        this.downstream = downstream;
        this.transform = transform;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        return transform.transform(downstream, value, continuation);
    }
}
