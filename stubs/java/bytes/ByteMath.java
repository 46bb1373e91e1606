// Stand-in for a Media3 byte helper (renamed bytes.ByteMath): a big-endian int peeked from an array.
package bytes;

public final class ByteMath {
    private ByteMath() {
    }

    public static int peekInt(int position, byte[] data) {
        return ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
                | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    }
}
