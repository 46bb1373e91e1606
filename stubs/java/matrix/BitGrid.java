// Stand-in for ZXing's BitMatrix (renamed matrix.BitGrid): the bits of a width x height grid, 32 per int, rowSize
// ints per row.
package matrix;

public final class BitGrid {

    public final int rowSize;
    public final int[] bits;

    /**
     * No size check; ZXing throws below 1.
     */
    public BitGrid(int width, int height) {
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 0x1f);
    }
}
