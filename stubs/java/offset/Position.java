// Stand-in for an unidentified library's position type (ChannelCallbackHandler.shift).
package offset;

public interface Position {
}
