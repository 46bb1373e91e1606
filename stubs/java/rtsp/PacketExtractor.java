// Stand-in for Media3's RtpExtractor (renamed rtsp.PacketExtractor): the first-packet anchors.
package rtsp;

public final class PacketExtractor {
    public volatile boolean firstPacketRead;
    public volatile long firstTimestamp = Long.MIN_VALUE + 1;
    public volatile int firstSequenceNumber = -1;
}
