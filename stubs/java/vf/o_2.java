// Stand-in for gRPC's ClientCallImpl listener runnable (renamed vf.o_2): holds the call listener
// it was made for; gRPC calls are never started here, so it has nothing to deliver.
package vf;

public final class o_2 implements Runnable {

    public final Object listener;

    public o_2(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
