// Stand-in for Media3's TextEmphasisSpan (renamed text.EmphasisMarkSpan).
package text;

public final class EmphasisMarkSpan {
    public static final String KEY_MARK_SHAPE = "0";
    public static final String KEY_MARK_FILL = "1";
    public static final String KEY_POSITION = "2";

    /**
     * Arguments are dropped; Media3 keeps them.
     */
    public EmphasisMarkSpan(int markShape, int markFill, int position) {
    }
}
