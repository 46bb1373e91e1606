package app.listeners2;

import ixtavik.solrovex.activity.ui.VibeUIActivity;

/**
 * Forwards page selection from the view pager to the activity; scroll offsets are ignored.
 */
public final class VibeUIPageListener implements
        androidx.viewpager.widget.j_2 {

    private final VibeUIActivity activity;

    public VibeUIPageListener(final VibeUIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final float offset, final int position) {
    }

    /**
     * Called with the newly selected page index.
     */
    @Override
    public void b(int position) {
        activity.showPage(position);
    }
}
