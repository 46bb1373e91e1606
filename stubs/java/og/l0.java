// Stand-in for RxJava's FlowableOnBackpressureBuffer (renamed og.l0); c() publishes it.
package og;

public class l0 {
    public final l_2 upstream;
    public final int capacity;

    public l0(l_2 upstream, int capacity) {
        this.upstream = upstream;
        this.capacity = capacity;
    }

    public p0_2 c() {
        return new p0_2(this);
    }
}
