// Stand-in for an unidentified library's R8-merged runnable posted to a StreamChannel's queue; no
// kind's work is known, so it does nothing.
package stream;

public final class ChannelTask implements Runnable {
    public final StreamChannel channel;
    public final int kind;

    public ChannelTask(StreamChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
