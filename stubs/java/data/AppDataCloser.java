// Stand-in for Guava's Futures.immediateFuture (named data.AppDataCloser.combine; not the app's own
// app.util.AppDataCloser): a future already holding the list.
package data;

import java.util.List;

import futures.ResultFuture;
import futures.SettableResultFuture;

public final class AppDataCloser {

    private AppDataCloser() {
    }

    public static ResultFuture combine(List values) {
        SettableResultFuture future = new SettableResultFuture();
        future.set(values);
        return future;
    }
}
