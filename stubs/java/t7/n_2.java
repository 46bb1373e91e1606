// Stand-in for Glide's Util (renamed t7.n_2): a is HEX_CHAR_ARRAY, the hex digits.
package t7;

public final class n_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private n_2() {}
}
