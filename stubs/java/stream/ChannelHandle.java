// Stand-in for an unidentified library's handle on a StreamChannel (DelayedTask kind 22).
package stream;

public class ChannelHandle {
    public StreamChannel channel;
}
