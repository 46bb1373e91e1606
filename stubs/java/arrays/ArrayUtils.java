// Stand-in for Kotlin's kotlin.collections.ArraysKt copyOfRange (okio ByteString copies).
package arrays;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static byte[] copyOfRange(int fromIndex, int toIndex, byte[] array) {
        // Here a toIndex past the end pads with zeros, while Kotlin's copyOfRange throws
        // IndexOutOfBoundsException.
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
