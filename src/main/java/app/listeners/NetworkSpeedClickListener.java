/*
 * Handles the network speed screen's buttons: mode 0 closes it, and any other mode starts a speed
 * test. Starting a test resets the current speed and the gauge to 0, sets state 2 and schedules
 * the activity's own speedTestRunnable on its handler 500 ms later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.NetworkSpeedActivity;

public final class NetworkSpeedClickListener implements View.OnClickListener {

    public final int mode;
    public final NetworkSpeedActivity activity;

    public NetworkSpeedClickListener(NetworkSpeedActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // Back Pressed
                activity.finish();
                break;
            default: // Speed Test
                ActivityActionTask runnable = activity.speedTestRunnable;
                Handler handler = activity.handler;

                // While the state is 2 or 3, a tap only shows the in-progress toast. With no
                // connection, it shows an error toast and sets state 5 instead.
                if (activity.testState == 2 || activity.testState == 3) {
                    Toasty.makeText(activity, activity.getString(R.string.speed_test_in_progress), 3);
                } else if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
                    activity.setState(5);
                } else {
                    activity.currentSpeed = 0;
                    activity.updateGauge(0, false);
                    activity.setState(2);
                    // Removing any pending run first means that repeated taps leave exactly one
                    // scheduled test.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 500);
                }
                break;
        }
    }
}
