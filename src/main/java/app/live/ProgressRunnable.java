package app.live;

import android.view.View;

/**
 * Self-reposting tick that animates LiveChannelFragment's downloadProgress from the shared
 * progress field. Kind 0 adds 1 every 20 ms and stops at 50. Other kinds add 1 every 10 ms up to
 * 100. Each run posts itself again on fragment.mainHandler until its limit is reached.
 */
public final class ProgressRunnable implements Runnable {

    public final int kind;
    public final LiveChannelFragment fragment;

    public ProgressRunnable(LiveChannelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (fragment.progress < 50) {
                    fragment.progress++;
                    fragment.downloadProgress.setProgress(fragment.progress);
                    fragment.mainHandler.postDelayed(this, 20);
                }
                break;
            default:
                if (fragment.progress < 100) {
                    fragment.progress++;
                    fragment.downloadProgress.setProgress(fragment.progress);
                    // The bar is hidden at 99. One more tick still moves progress to 100, and the
                    // run after that stops reposting.
                    if (fragment.progress == 99) {
                        fragment.downloadProgress.setVisibility(View.GONE);
                    }
                    fragment.mainHandler.postDelayed(this, 10);
                }
                break;
        }
    }
}
