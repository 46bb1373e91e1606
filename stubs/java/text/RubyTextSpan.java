// Stand-in for Media3's RubySpan (renamed text.RubyTextSpan): ruby text and its position.
package text;

public final class RubyTextSpan {
    public static final String KEY_TEXT = "0";
    public static final String KEY_POSITION = "1";

    /**
     * The arguments are dropped here; Media3's RubySpan keeps them as public fields.
     */
    public RubyTextSpan(String rubyText, int position) {
    }
}
