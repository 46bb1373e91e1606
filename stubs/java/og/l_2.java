// Stand-in for an RxJava Flowable operator (renamed og.l_2): wraps a source; c() publishes it.
package og;

public class l_2 {

    public l_2(Object source, int mode) {
    }

    public p0_2 c() {
        return new p0_2(this);
    }
}
