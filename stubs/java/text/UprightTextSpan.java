// Stand-in for Media3's HorizontalTextInVerticalContextSpan (renamed text.UprightTextSpan).
package text;

public final class UprightTextSpan {
}
