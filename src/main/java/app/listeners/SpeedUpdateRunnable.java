package app.listeners;

import app.solrovex.handler.ChannelCallbackHandler;
import ixtavik.solrovex.activity.NetworkSpeedActivity;

/**
 * Speed-test progress on the UI thread: kind 1 moves the gauge to the live rate (Mbps), kind 0
 * shows the final rate and ends the test.
 */
public final class SpeedUpdateRunnable implements Runnable {
    public final ChannelCallbackHandler handler;
    public final double speed;
    public final int kind;

    public SpeedUpdateRunnable(ChannelCallbackHandler handler, double speed, int kind) {
        this.handler = handler;
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The handler's target must be a NetworkSpeedActivity or this cast throws.
        NetworkSpeedActivity activity = (NetworkSpeedActivity) handler.target;
        // The int cast truncates, e.g. 47.9 Mbps shows as 47; only kind 0 passes true to end the
        // test.
        activity.updateGauge((int) speed, kind == 0);
    }
}
