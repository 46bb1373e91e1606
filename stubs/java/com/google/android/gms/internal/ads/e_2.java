// Stand-in for an R8-outlined helper that landed in this package (renamed e_2): y() closes an
// ExecutorService as ExecutorService.close() does (shut down, then wait for its tasks); not AdMob code.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class e_2 {
    private e_2() {}

    public static void y(ExecutorService executor) {
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
