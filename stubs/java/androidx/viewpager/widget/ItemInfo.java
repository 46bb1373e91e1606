// Stand-in for AndroidX ViewPager.ItemInfo: one page's adapter object and position.
package androidx.viewpager.widget;

public final class ItemInfo {
    public Object object;
    public int position;
}
