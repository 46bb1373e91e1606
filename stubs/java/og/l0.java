// Stand-in for RxJava's FlowableOnBackpressureBuffer (renamed og.l0); c() publishes it.
package og;

public class l0 {

    public l0(l_2 upstream, int capacity) {
    }

    public p0_2 c() {
        return new p0_2(this);
    }
}
