/*
 * Callbacks for page scroll progress and for page selection.
 */
package androidx.viewpager.widget;

public interface PageChangeListener {
    void onPageScrolled(float f, int i);

    void onPageSelected(int i);
}
