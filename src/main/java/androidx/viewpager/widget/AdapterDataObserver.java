/*
 * Passes both adapter notifications, a change and an invalidation alike, to the pager's
 * dataSetChanged so it rebuilds its pages.
 */
package androidx.viewpager.widget;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final ViewPager pager;

    public AdapterDataObserver(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override
    public final void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
