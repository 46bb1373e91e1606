// Stand-in for AndroidX RecyclerView: a ViewGroup that creates and binds every item (no recycling) and lays them out per its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    Adapter mAdapter;
    LayoutManager mLayout;
    final List<ViewHolder> holders = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Rebuilds every holder at once, inside the adapter's notify call, whereas
            // RecyclerView only marks the data as changed and rebinds in its next layout pass.
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            rebind(start, count);
        }
    };
    private int shownFirst = NO_POSITION;
    private int shownLast = NO_POSITION;
    private int contentWidth;
    private int contentHeight;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(observer);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Ignores the animator, so item changes show without animation, unlike RecyclerView, which
     * animates them through its item animator.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    /**
     * Ignores the flag, unlike RecyclerView, which uses it to avoid remeasuring itself when only
     * the adapter's contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Drops every item view and creates and binds one per adapter position. */
    void rebuild() {
        View focused = findFocus();
        boolean hadFocus = focused != null;
        int focusedPos = hadFocus ? getChildAdapterPosition(findChildContaining(focused)) : NO_POSITION;
        for (ViewHolder holder : holders) {
            holder.mPosition = NO_POSITION;
        }
        holders.clear();
        removeAllViews();
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                ViewHolder holder = mAdapter instanceof ConcatAdapter ? ((ConcatAdapter) mAdapter).createFor(this, i)
                        : mAdapter.createViewHolder(this, mAdapter.getItemViewType(i));
                holders.add(holder);
                mAdapter.bindViewHolder(holder, i);
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp == null) {
                    addView(holder.itemView, generateDefaultLayoutParams());
                } else {
                    addView(holder.itemView, checkLayoutParams(lp) ? lp : generateLayoutParams(lp));
                }
            }
        }
        if (hadFocus && !holders.isEmpty()) {
            holders.get(Math.max(0, Math.min(focusedPos, holders.size() - 1))).itemView.requestFocus();
        }
        requestLayout();
        invalidate();
    }

    void rebind(int start, int count) {
        if (mAdapter == null || mAdapter.getItemCount() != holders.size()) {
            rebuild();
            return;
        }
        for (int i = start; i < start + count && i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (holder.mItemViewType != mAdapter.getItemViewType(i)) {
                rebuild();
                return;
            }
            mAdapter.bindViewHolder(holder, i);
        }
        requestLayout();
    }

    private View findChildContaining(View view) {
        while (view != null && view.getParent() != this) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = child == null ? null : getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Returns a holder for any position below the item count, since every item has one here,
        // while RecyclerView gives null for items that are not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** findViewHolderForAdapterPosition (R8 name). */
    public ViewHolder F(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    /** smoothScrollToPosition (R8 name). */
    public void e0(int position) {
        // Jumps straight to the item, unlike RecyclerView's smoothScrollToPosition, which animates
        // the scroll.
        scrollToPosition(position);
    }

    /** addOnScrollListener (R8 name). */
    public void h(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View child = holders.get(position).itemView;
        // Always puts the item at the list's start, clamped to the scroll range, whereas
        // LinearLayoutManager scrolls only the least amount needed to make the item visible.
        if (isVertical()) {
            scrollTo(0, clampY(child.getTop() - getPaddingTop()));
        } else {
            scrollTo(clampX(child.getLeft() - getPaddingLeft()), 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Moves to any absolute offset, clamped to 0 through content size minus view size (content
        // height 1000 and height 400 allow y from 0 to 600), whereas RecyclerView ignores scrollTo
        // and only logs a warning.
        super.scrollTo(clampX(x), clampY(y));
    }

    private int clampX(int x) {
        return Math.max(0, Math.min(x, contentWidth - getWidth()));
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, contentHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < contentHeight - getHeight();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? getScrollX() > 0 : getScrollX() < contentWidth - getWidth();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (child.getHeight() == 0 && child.getWidth() == 0) {
            return;
        }
        if (isVertical()) {
            if (child.getTop() < getScrollY()) {
                scrollTo(0, child.getTop());
            } else if (child.getBottom() > getScrollY() + getHeight()) {
                scrollTo(0, child.getBottom() - getHeight());
            }
        } else if (child.getLeft() < getScrollX()) {
            scrollTo(child.getLeft(), 0);
        } else if (child.getRight() > getScrollX() + getWidth()) {
            scrollTo(child.getRight() - getWidth(), 0);
        }
    }

    boolean isVertical() {
        return mLayout == null || mLayout.getOrientation() == VERTICAL;
    }

    int spanCount() {
        return mLayout == null ? 1 : Math.max(1, mLayout.getSpanCount());
    }

    int spanSize(int position) {
        // Clamps a span size to 1 through spanCount, so with 3 spans a size of 5 gives 3 and a
        // size of 0 gives 1, where GridLayoutManager throws for a size above its span count.
        return Math.min(spanCount(), Math.max(1, mLayout == null ? 1 : mLayout.getSpanSize(position)));
    }

    /** The item's RecyclerView.LayoutParams, converting ones an adapter set later. */
    private LayoutParams itemParams(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof LayoutParams)) {
            lp = generateLayoutParams(lp);
            child.setLayoutParams(lp);
        }
        return (LayoutParams) lp;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int crossAvail = vertical ? widthSize - getPaddingLeft() - getPaddingRight()
                : heightSize - getPaddingTop() - getPaddingBottom();
        boolean crossKnown = MeasureSpec.getMode(vertical ? widthSpec : heightSpec) != MeasureSpec.UNSPECIFIED;
        int lineMain = 0;
        int main = 0;
        int cross = 0;
        int used = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            int span = spanSize(i);
            if (used + span > spans) {
                main += lineMain;
                lineMain = 0;
                used = 0;
            }
            LayoutParams lp = itemParams(child);
            Rect d = lp.decorInsets;
            int hMargins = lp.leftMargin + lp.rightMargin + d.left + d.right;
            int vMargins = lp.topMargin + lp.bottomMargin + d.top + d.bottom;
            int cellCross = spans > 1 && crossKnown ? crossAvail * span / spans : crossAvail;
            int childW;
            int childH;
            if (vertical) {
                childW = spans > 1 && crossKnown
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - hMargins), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(crossKnown ? MeasureSpec.makeMeasureSpec(crossAvail, MeasureSpec.EXACTLY) : widthSpec, hMargins, lp.width);
                childH = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            } else {
                childH = spans > 1 && crossKnown
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, cellCross - vMargins), MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(crossKnown ? MeasureSpec.makeMeasureSpec(crossAvail, MeasureSpec.EXACTLY) : heightSpec, vMargins, lp.height);
                childW = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childW, childH);
            int m = vertical ? child.getMeasuredHeight() + vMargins : child.getMeasuredWidth() + hMargins;
            int c = vertical ? child.getMeasuredWidth() + hMargins : child.getMeasuredHeight() + vMargins;
            lineMain = Math.max(lineMain, m);
            cross = Math.max(cross, spans > 1 ? c * spans / span : c);
            used += span;
        }
        main += lineMain;
        if (vertical) {
            contentWidth = widthSize;
            contentHeight = main + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(resolveSize(cross + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(contentHeight, heightSpec));
        } else {
            contentHeight = heightSize;
            contentWidth = main + getPaddingLeft() + getPaddingRight();
            setMeasuredDimension(resolveSize(contentWidth, widthSpec),
                    resolveSize(cross + getPaddingTop() + getPaddingBottom(), heightSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int crossAvail = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int lineMain = 0;
        int used = 0;
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).itemView;
            int span = spanSize(i);
            if (used + span > spans) {
                main += lineMain;
                lineMain = 0;
                used = 0;
            }
            LayoutParams lp = itemParams(child);
            Rect d = lp.decorInsets;
            int crossStart = (vertical ? getPaddingLeft() : getPaddingTop()) + crossAvail * used / spans;
            if (vertical) {
                int left = crossStart + lp.leftMargin + d.left;
                int top = main + lp.topMargin + d.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + d.top + d.bottom);
            } else {
                int left = main + lp.leftMargin + d.left;
                int top = crossStart + lp.topMargin + d.top;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + d.left + d.right);
            }
            used += span;
        }
        if (mLayout != null) {
            mLayout.height = getHeight();
        }
        scrollTo(getScrollX(), getScrollY());
        // As RecyclerView does after a layout that changed the range of shown items.
        int first = NO_POSITION;
        int last = NO_POSITION;
        for (int i = 0; i < holders.size(); i++) {
            View v = holders.get(i).itemView;
            boolean shown = vertical ? v.getBottom() > getScrollY() && v.getTop() < getScrollY() + getHeight()
                    : v.getRight() > getScrollX() && v.getLeft() < getScrollX() + getWidth();
            if (shown) {
                if (first == NO_POSITION) {
                    first = i;
                }
                last = i;
            }
        }
        if (first != shownFirst || last != shownLast) {
            shownFirst = first;
            shownLast = last;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return isVertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Item layout parameters; decor insets are the item decorations' offsets. */
    public static class LayoutParams extends MarginLayoutParams {
        /** Item decoration offsets around this item (no decorations: always empty). */
        public final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        /**
         * Ignores the flag, unlike RecyclerView, which records it and then uses getItemId to match
         * items across changes.
         */
        public void setHasStableIds(boolean stable) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemChanged(int position, Object payload) {
            // Drops the payload, so the rebind gets an empty payload list, unlike RecyclerView,
            // which passes the payload on to onBindViewHolder.
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeChanged(start, count);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) {
                o.onItemRangeInserted(start, count);
            }
        }
    }

    /** Hears an adapter's changes; every change but a plain rebind redoes the whole list. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        /** Height of the list at its last layout (R8 name). */
        public int height;

        /** getChildAt (R8 name). */
        public View getChildAtIndex(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        /** getPaddingTop (R8 name). */
        public int getTopPadding() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingTop();
        }

        /** getPaddingBottom (R8 name). */
        public int getBottomPadding() {
            return mRecyclerView == null ? 0 : mRecyclerView.getPaddingBottom();
        }

        public int getOrientation() {
            return VERTICAL;
        }

        int getSpanCount() {
            return 1;
        }

        int getSpanSize(int position) {
            return 1;
        }

        /** findLastVisibleItemPosition (R8 name): last item whose view is at least partly inside the list's visible area. */
        public int M0() {
            if (mRecyclerView == null) {
                return NO_POSITION;
            }
            RecyclerView rv = mRecyclerView;
            for (int i = rv.holders.size() - 1; i >= 0; i--) {
                View v = rv.holders.get(i).itemView;
                if (rv.isVertical() ? v.getTop() < rv.getScrollY() + rv.getHeight() : v.getLeft() < rv.getScrollX() + rv.getWidth()) {
                    return i;
                }
            }
            return NO_POSITION;
        }

        /** getItemCount (R8 name). */
        public int B() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            onScrolled(recyclerView);
        }

        public void onScrolled(RecyclerView recyclerView) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
