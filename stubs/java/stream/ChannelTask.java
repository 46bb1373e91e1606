// Stand-in for an unidentified library's R8-merged runnable posted to a StreamChannel's queue; no
// kind's work is known, so it does nothing.
package stream;

public final class ChannelTask implements Runnable {

    public ChannelTask(StreamChannel channel, int kind) {
    }

    @Override
    public void run() {
    }
}
