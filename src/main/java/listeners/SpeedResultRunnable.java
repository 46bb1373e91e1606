/*
 * Carries one speed sample to NetworkSpeedActivity through the handler's target; only the
 * precomputed average reaches the gauge.
 */
package listeners;

import app.solrovex.handler.ChannelCallbackHandler;
import ixtavik.solrovex.activity.NetworkSpeedActivity;
import speedreport.SpeedResult;

/**
 * A speed sample on the UI thread: the gauge shows the mean of download and upload (Mbps).
 */
public final class SpeedResultRunnable implements Runnable {
    public final ChannelCallbackHandler handler;
    public final float average;
    public final double upload;
    public final double download;
    public final SpeedResult sample;

    public SpeedResultRunnable(ChannelCallbackHandler handler, float average, double upload, double download, SpeedResult sample) {
        this.handler = handler;
        this.average = average;
        this.upload = upload;
        this.download = download;
        this.sample = sample;
    }

    @Override
    public final void run() {
        // The handler's target must be a NetworkSpeedActivity, or the cast throws
        // ClassCastException.
        NetworkSpeedActivity activity = (NetworkSpeedActivity) handler.target;
        // The int cast truncates, so an average of 12.9 shows as 12.
        activity.updateGauge((int) average, false);
    }
}
