// Stand-in for Guava's Joiner (renamed g9.n_2): d(parts) joins their strings with the separator.
package g9;

public final class n_2 {
    private final String separator;

    public n_2(String separator) {
        this.separator = separator;
    }

    public String d(Iterable parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // Unlike Joiner, empty leading parts lose their separator: "" and "a" give "a", not
            // ",a".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
