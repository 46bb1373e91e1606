/*
 * Animates SeriesFragment's download bar one step per run. Each run re-posts itself on the
 * fragment's main-thread handler until a limit, using the fragment's progressCount as the counter.
 * showDownloadProgress resets that counter before posting kind 0, while kind 1 continues from
 * wherever it stands.
 */
package app.live;

import android.view.View;

public final class ProgressRunnable2 implements java.lang.Runnable {
    public final int kind;
    public final SeriesFragment host;

    public ProgressRunnable2(SeriesFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // Kind 0 fills the bar to half; any other kind runs it to the end and hides it.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SeriesFragment fragment = host;

                // At 20 ms a step, going from 0 to 50 takes about one second, and then re-posting
                // stops.
                if (fragment.progressCount < 50) {
                    fragment.progressCount++;
                    fragment.downloadProgress.setProgress(fragment.progressCount);
                    fragment.handler.postDelayed(this, 20);
                }
                break;
            default:
                fragment = host;

                if (fragment.progressCount < 100) {
                    fragment.progressCount++;
                    fragment.downloadProgress.setProgress(fragment.progressCount);
                    // Hiding at 99 means the final step to 100 lands on a hidden bar. The next run
                    // finds 100 and stops.
                    if (fragment.progressCount == 99) {
                        fragment.downloadProgress.setVisibility(View.GONE);
                    }
                    fragment.handler.postDelayed(this, 10);
                }
        }
    }
}
