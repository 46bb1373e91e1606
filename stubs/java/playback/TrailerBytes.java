// Stand-in for Media3's Util.EMPTY_BYTE_ARRAY (renamed playback.TrailerBytes).
package playback;

public final class TrailerBytes {
    public static final byte[] VALUE = new byte[0];

    private TrailerBytes() {
    }
}
