// Stand-in for gRPC's ClientCallImpl stream-closed runnable (renamed vf.n_2): made with the listener,
// status and trailers; gRPC calls are never started here, so it has nothing to deliver.
package vf;

public final class n_2 implements Runnable {

    public n_2(Object listener, uf.f1_2 status, uf.v0_2 trailers) {
    }

    @Override
    public void run() {
    }
}
