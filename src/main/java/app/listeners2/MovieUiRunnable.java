/*
 * Runs one of two timed jobs for MovieUiActivity, chosen by kind. Kind 0 cycles through the movie
 * list shared in AppData, and any other kind shows the ads dialog.
 */
package app.listeners2;

import android.os.Handler;

import ixtavik.solrovex.activity.ui.MovieUiActivity;

import app.data.AppData;
import app.listeners3.AppDialogs;

public final class MovieUiRunnable implements Runnable {

    public final MovieUiActivity activity;
    public final int kind;

    public MovieUiRunnable(MovieUiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Advance to the next item (wrapping around) and reschedule, or stop when the list is empty
                Handler handler = this.activity.handler;
                // With three items and currentIndex 2, the index wraps to 0. The next step is
                // posted 20000 ms later, and an empty list removes pending updates instead.
                if (!AppData.movieItems.isEmpty()) {
                    if (AppData.currentIndex < AppData.movieItems.size() - 1) {
                        AppData.currentIndex++;
                    } else {
                        AppData.currentIndex = 0;
                    }
                    this.activity.showNextItem();
                    handler.postDelayed(this.activity.updateRunnable, 20000L);
                } else {
                    handler.removeCallbacks(this.activity.updateRunnable);
                }
                return;
            default:
                // Skipped while the activity is finishing, so no dialog is attached to a closing
                // screen.
                if (!this.activity.isFinishing()) {
                    AppDialogs.showAdsDialog(this.activity);
                    return;
                }
                return;
        }
    }
}
