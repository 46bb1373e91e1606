// Stand-in for AndroidX GridLayoutManager: a linear layout of rows of spanCount columns; the span-size lookup gives each item's width in spans.
package androidx.recyclerview.widget;

import android.content.Context;

import app.iptv.ui.AsyncTaskExecutor;

public class GridLayoutManager extends LinearLayoutManager {

    /** Span count (R8 name). */
    public int F;
    /** Span-size lookup (R8-merged into AsyncTaskExecutor, getItemSize(position) = span size). */
    public AsyncTaskExecutor K;

    /** R8-merged constructor: one column until r1 sets the span count. */
    public GridLayoutManager() {
        this(1);
    }

    /** R8-merged constructor: span count only. */
    public GridLayoutManager(int spanCount) {
        this(null, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        F = Math.max(1, spanCount);
    }

    public void setSpanCount(int spanCount) {
        // A count below 1 becomes 1 here; AndroidX throws IllegalArgumentException.
        F = Math.max(1, spanCount);
        requestLayout();
    }

    /** setSpanCount (R8 name). */
    public void r1(int spanCount) {
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return F;
    }

    @Override
    int getSpanSize(int position) {
        return K == null ? 1 : K.getItemSize(position);
    }
}
