// Stand-in for AndroidX StaggeredGridLayoutManager: lays items in rows of spanCount equal columns.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {

    int mSpanCount;

    /** R8-merged constructor: vertical, spanCount columns. */
    public StaggeredGridLayoutManager(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    /** setGapStrategy(GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS) (R8 name); items here always fill their rows. */
    public void a1() {
        // Stores no strategy, unlike AndroidX; only relayouts.
        requestLayout();
    }

    /** Rows are filled in order, so there are never gaps to fix. */
    public boolean checkForGaps() {
        return false;
    }
}
