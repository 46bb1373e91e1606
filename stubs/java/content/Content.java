// Stand-in for an unidentified library's content description with a DEFAULT instance.
package content;

public class Content {
    public static final Content DEFAULT = new Content();
}
