// Stand-in for AndroidX StaggeredGridLayoutManager: lays items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mSpanCount;
    int mOrientation;

    /** R8-merged constructor: vertical, spanCount columns. */
    public StaggeredGridLayoutManager(int spanCount) {
        this(spanCount, VERTICAL);
    }

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = Math.max(1, spanCount);
        mOrientation = orientation;
    }

    @Override
    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    /** setGapStrategy(GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS) (R8 name); items here always fill their rows. */
    public void a1() {
        requestLayout();
    }

    /** Rows are filled in order, so there are never gaps to fix. */
    public boolean checkForGaps() {
        return false;
    }

    public void setSpanCount(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
        requestLayout();
    }
}
