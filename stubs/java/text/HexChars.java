// Stand-in for Glide's Util hex tables (named text.HexChars): a 64-char buffer (SHA-256 as hex).
package text;

public final class HexChars {
    public static final char[] BUFFER = new char[64];

    private HexChars() {
    }
}
