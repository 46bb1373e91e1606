// Stand-in for an R8-outlined string builder (ParsableByteArray bounds message).
package text;

public final class MessageFormatter {
    private MessageFormatter() {}

    public static String concat(int position, int limit, String middle, String prefix) {
        return prefix + position + middle + limit;
    }
}
