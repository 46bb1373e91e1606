// Stand-in for an unidentified library's source with an offset (ChannelCallbackHandler.shift).
package offset;

public interface OffsetSource {
    long getOffset();
}
