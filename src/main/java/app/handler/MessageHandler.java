package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.listeners.ProgressTracker;
import ixtavik.solrovex.activity.DownloadService;

/**
 * Brings a download's progress from the download thread to the main thread (kind 12): message 1
 * tells the service the download started, 2 carries the percentage, 3 the end (100 %).
 */
public final class MessageHandler extends Handler {
    public final Object owner;
    public final int kind;

    /**
     * Runs on the looper passed in, so the tracker and service calls happen on that thread.
     */
    public MessageHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        ProgressTracker tracker = (ProgressTracker) owner;
        switch (msg.what) {
            // Empty message 0 to the service's UI handler marks the start.
            case 1:
                ((DownloadService) tracker.holder).uiHandler.sendEmptyMessage(0);
                break;
            case 2:
                // Progress is a fraction; the end sends 1f for 100 %.
                tracker.sendPercent(msg.getData().getFloat("percent"));
                break;
            // Any other what value, not only 3, counts as finished.
            default:
                tracker.sendPercent(1f);
                break;
        }
    }
}
