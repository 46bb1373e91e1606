/*
 * Forwards each page selection from the pager to VibeUIActivity.showPage with the selected
 * position. Scroll progress is ignored.
 */
package app.listeners2;

import ixtavik.solrovex.activity.ui.VibeUIActivity;

public final class VibeUIPageListener implements
        androidx.viewpager.widget.PageChangeListener {

    private final VibeUIActivity activity;

    public VibeUIPageListener(final VibeUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(final float offset, final int position) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.showPage(position);
    }
}
