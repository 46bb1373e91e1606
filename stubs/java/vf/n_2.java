// Stand-in for gRPC's ClientCallImpl stream-closed runnable (renamed vf.n_2): holds the listener,
// status and trailers; gRPC calls are never started here, so it has nothing to deliver.
package vf;

public final class n_2 implements Runnable {

    public final Object listener;
    public final uf.f1_2 status;
    public final uf.v0_2 trailers;

    public n_2(Object listener, uf.f1_2 status, uf.v0_2 trailers) {
        this.listener = listener;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public void run() {
    }
}
