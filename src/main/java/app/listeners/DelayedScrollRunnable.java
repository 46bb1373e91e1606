/*
 * Runnable for the series list with two passes chosen by variant: variant 0 calls e0 on the
 * activity's RecyclerView with the position and posts a variant 1 copy, which then asks F for that
 * position's view holder and focuses its item view.
 */
package app.listeners;

import ixtavik.solrovex.activity.SeriesActivity;

import androidx.recyclerview.widget.RecyclerView;
public final class DelayedScrollRunnable implements Runnable {
    public final int variant;
    public final SeriesActivity activity;
    public final int position;

    public DelayedScrollRunnable(SeriesActivity seriesActivity, int position, int variant) {
        this.variant = variant;
        this.activity = seriesActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.variant != 0) {
            RecyclerView.ViewHolder viewHolder = this.activity.recyclerView.F(this.position);
            // With no holder returned, focus is left where it is and nothing is retried.
            if (viewHolder != null) {
                viewHolder.itemView.requestFocus();
                return;
            }
            return;
        }
        SeriesActivity seriesActivity = this.activity;
        seriesActivity.recyclerView.e0(this.position);
        // focus the item once the list has moved to it
        seriesActivity.recyclerView.post(new DelayedScrollRunnable(seriesActivity, this.position, 1));
    }
}
