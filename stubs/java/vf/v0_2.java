// Stand-in for gRPC's GrpcUtil (renamed vf.v0_2): e() is getThreadFactory(nameFormat), daemon
// threads named by the format and a counter.
package vf;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class v0_2 {

    private v0_2() {
    }

    public static ThreadFactory e(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, String.format(nameFormat, count.getAndIncrement()));
            thread.setDaemon(true);
            return thread;
        };
    }
}
