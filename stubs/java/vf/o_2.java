// Stand-in for gRPC's ClientCallImpl listener runnable (renamed vf.o_2): made with the call
// listener; gRPC calls are never started here, so it has nothing to deliver.
package vf;

public final class o_2 implements Runnable {

    public o_2(Object listener) {
    }

    @Override
    public void run() {
    }
}
