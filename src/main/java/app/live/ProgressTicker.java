package app.live;

import android.view.View;

/**
 * Same progress animation as ProgressRunnable, driving MovieFragment's downloadProgress through
 * host.progressCount and host.handler. Example: from 0, kind 0 takes 50 ticks of 20 ms (about one
 * second) to reach 50 and stop. Other kinds take 10 ms steps, hide the bar at 99 and stop after
 * reaching 100.
 */
public final class ProgressTicker implements Runnable {

    public final int kind;
    public final MovieFragment host;

    public ProgressTicker(MovieFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (host.progressCount < 50) {
                    host.progressCount++;
                    host.downloadProgress.setProgress(host.progressCount);
                    host.handler.postDelayed(this, 20);
                }
                break;
            default:
                if (host.progressCount < 100) {
                    host.progressCount++;
                    host.downloadProgress.setProgress(host.progressCount);
                    if (host.progressCount == 99) {
                        host.downloadProgress.setVisibility(View.GONE);
                    }
                    host.handler.postDelayed(this, 10);
                }
                break;
        }
    }
}
