// Stand-in for RxJava's ConnectableFlowable (renamed og.p0_2); f() connects it to its source.
package og;

public class p0_2 {

    public p0_2(Object source) {
    }

    /**
     * Does nothing; RxJava's connect() subscribes to the source.
     */
    public void f() {
    }
}
