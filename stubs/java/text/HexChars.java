// Stand-in for Glide's Util hex tables (named text.HexChars): a 64-char buffer (SHA-256 as hex) and the digits.
package text;

public final class HexChars {
    public static final char[] BUFFER = new char[64];
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexChars() {
    }
}
