// Stand-in for RxJava's ConnectableFlowable (renamed og.p0_2); f() connects it to its source.
package og;

public class p0_2 {
    public final Object source;
    public boolean connected;

    public p0_2(Object source) {
        this.source = source;
    }

    public void f() {
        connected = true;
    }
}
