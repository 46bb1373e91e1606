package listeners;

import ixtavik.solrovex.activity.MovieActivity;

/**
 * Posted once the rows of a new page are laid out (kind 0): scrolls the movie grid to the first
 * row of that page.
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final MovieActivity activity;
    public final int position;
    public final int kind;

    public ScrollToPositionRunnable(MovieActivity activity, int position, int kind) {
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // position is an adapter index, the first row of the page just added.
        activity.rv.scrollToPosition(position);
    }
}
