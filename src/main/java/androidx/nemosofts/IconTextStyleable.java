package androidx.nemosofts;

import ixtavik.solrovex.R;

/** Attribute arrays IconTextView and ProgressBarView read by index (res/values/attrs.xml). */
public final class IconTextStyleable {

    /** 0-3 padding top/bottom/start/end, 4 icon, 5 bottom, 6 tint, 7 end, 8 drawable padding,
     * 9 position, 10 size, 11 start, 12 top. */
    public static final int[] IconTextView = R.styleable.IconTextView;

    /** 0 color, 1 colors, 2 max sweep, 3 min sweep, 4 rotation speed, 5 stroke width, 6 style,
     * 7 sweep speed. */
    public static final int[] PROGRESS_ATTRS = R.styleable.ProgressBarView;

    /**
     * Holds only constants. The index lists above must follow the order of the arrays in
     * attrs.xml.
     */
    private IconTextStyleable() {
    }
}
