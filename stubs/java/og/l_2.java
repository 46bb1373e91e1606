// Stand-in for an RxJava Flowable operator (renamed og.l_2): wraps a source; c() publishes it.
package og;

public class l_2 {
    public final Object source;
    public final int mode;

    public l_2(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    public p0_2 c() {
        return new p0_2(this);
    }
}
