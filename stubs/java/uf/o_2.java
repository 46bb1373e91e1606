// Stand-in for gRPC's Deadline (renamed uf.o_2): a() tells whether it has passed.
package uf;

public final class o_2 {

    public final long deadlineNanos;

    public o_2(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    public boolean a() {
        return System.nanoTime() - deadlineNanos >= 0;
    }
}
