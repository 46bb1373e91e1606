/*
 * Scrolls the live TV grid to a position and then focuses that row, in two posted steps that share
 * this class.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.activity.LiveTvActivity;

public final class LiveTvScrollRunnable implements Runnable {
    public final int action;
    public final LiveTvActivity activity;
    public final int position;

    public LiveTvScrollRunnable(LiveTvActivity activity, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                LiveTvActivity activity = this.activity;
                int target = position;
                activity.gridView.scrollToPosition(target);
                // Focus is requested from a second runnable posted to the grid, so it runs after
                // the scroll is laid out; looking up the holder right away could find no view for
                // a row that is not yet bound.
                activity.gridView.post(new LiveTvScrollRunnable(activity, target, 1));
                break;
            default:
                target = position;
                RecyclerView.ViewHolder holder = this.activity.gridView.findViewHolderForAdapterPosition(target);
                // A null holder means the row is still not laid out, and focus then stays where it
                // was.
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
                break;
        }
    }
}
