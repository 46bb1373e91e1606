// Stand-in for Guava's ImmediateFuture (renamed m9.v_2): u is immediateVoidFuture(), a done future of null.
package m9;

import java.util.concurrent.CompletableFuture;

public final class v_2 {
    /**
     * A CompletableFuture, not a ListenableFuture as in Guava.
     */
    public static final CompletableFuture<Void> u = CompletableFuture.completedFuture(null);

    private v_2() {}
}
