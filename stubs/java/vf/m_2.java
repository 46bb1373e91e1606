// Stand-in for gRPC's ClientCallImpl headers-read / messages-available runnable (renamed vf.m_2):
// made with the listener and what arrived; gRPC calls are never started here, so it has nothing to
// deliver.
package vf;

public final class m_2 implements Runnable {

    public m_2(Object listener, Object value) {
    }

    @Override
    public void run() {
    }
}
