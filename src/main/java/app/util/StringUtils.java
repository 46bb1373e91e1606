package app.util;

/**
 * String building helpers shared by screens and services: a number followed by a suffix, three
 * parts joined, and the tag prefix of a pager fragment.
 */
public final class StringUtils {
    private StringUtils() {}

    /** Appends the number and then the suffix to builder, so (5, " Hours", sb) gives "5 Hours". */
    public static String concat(int value, String suffix, StringBuilder builder) {
        // The builder is not cleared, so anything already in it stays in front of the result.
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        // Java string concatenation writes a null part as "null".
        return first + second + third;
    }

    /** Gives prefix + id + separator; the caller appends the page index. */
    public static StringBuilder buildTag(int id, String prefix, String separator) {
        // For example, (7, "tab", ":") gives "tab7:".
        return new StringBuilder(prefix).append(id).append(separator);
    }
}
