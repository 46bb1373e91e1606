/*
 * Keeps the test's progress in testState and drives all on-screen feedback through two methods.
 * setState switches the state text, spinner and result panel, and updateGauge maps each reported
 * speed onto the gauge and number. handler is the main-thread queue for speedTestRunnable, and
 * onDestroy removes that runnable from it, dropping the runnable if it is still queued there.
 * speedTest, listener, lastSpeed and downloadSpeed are state shared with the test task and its
 * callback.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.drabevex.AdCallback;
import app.listeners.ActivityActionTask;
import app.listeners.NetworkSpeedClickListener;
import app.solrovex.handler.ChannelCallbackHandler;
import app.util.AppDataCloser;

import com.bumptech.glide.c_2;

import ixtavik.solrovex.R;

import speedtest.SpeedTestTask;

import java.text.DecimalFormat;

/**
 * Download speed test. The start button (NetworkSpeedClickListener 1) moves to state 2 and posts
 * speedTestRunnable (ActivityActionTask 5), which downloads the test file with speedTest; its
 * reports reach the screen through listener (ChannelCallbackHandler): lastSpeed / downloadSpeed in
 * Mbps, then updateGauge. States: 0 ready, 2 preparing, 3 testing, 4 finished, 5 no connection.
 */
public class NetworkSpeedActivity extends BaseActivity {

    /**
     * Formats with exactly two decimals; for example 12.3456 prints as "12.35". decimalFormat is
     * the same instance, not a second formatter.
     */
    public static final DecimalFormat SPEED_FORMAT = new DecimalFormat("0.00");
    public static final DecimalFormat decimalFormat = SPEED_FORMAT;

    public SpeedTestTask speedTest;
    public Object listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivityActionTask speedTestRunnable;
    /**
     * Mirrors the last value passed to setState.
     */
    public int testState = 0;
    public int currentSpeed = 0;
    public double downloadSpeed = 0;
    public double lastSpeed = 0;

    public View loadingView;
    public View resultView;
    public TextView speedText;
    public TextView stateText;
    public TextView resultText;
    public ProgressBar gauge;

    @Override
    public final int F() {
        return R.layout.activity_network_speed;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new AdCallback(27));
        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new NetworkSpeedClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }
        View start = findViewById(R.id.btn_speed_start);
        start.setOnClickListener(new NetworkSpeedClickListener(this, 1));

        listener = new ChannelCallbackHandler(this, 28);
        speedTestRunnable = new ActivityActionTask(this, 5);

        loadingView = findViewById(R.id.pb_speed);
        resultView = findViewById(R.id.ll_speed_result);
        speedText = findViewById(R.id.tv_speed);
        stateText = findViewById(R.id.tv_speed_state);
        resultText = findViewById(R.id.tv_speed_result);
        gauge = findViewById(R.id.pb_speed_gauge);

        // Starts in the ready state, with the spinner and result panel hidden.
        setState(0);
        // The start button gets focus so a remote's OK key can begin the test at once.
        start.requestFocus();
    }

    /** Shows the state's text; the spinner runs while a test is prepared or running. */
    public final void setState(int state) {
        testState = state;
        // Case 3 leaves resultView untouched, so it stays hidden from state 2; case 5 hides only
        // the spinner and keeps whatever result is on screen. Any other value, 0 or 1 for example,
        // resets to ready.
        switch (state) {
            case 2:
                stateText.setText(R.string.speed_state_preparing);
                loadingView.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.GONE);
                break;
            case 3:
                stateText.setText(R.string.speed_state_testing);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateText.setText(R.string.speed_state_done);
                loadingView.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                // With lastSpeed 12.3456 the line reads the speed_test label, ": 12.35 " and the
                // unit string.
                resultText.setText(getString(R.string.speed_test) + ": " + SPEED_FORMAT.format(lastSpeed) + " " + getString(R.string.speed_unit));
                break;
            case 5:
                stateText.setText(R.string.err_internet_not_connected);
                loadingView.setVisibility(View.GONE);
                break;
            default:
                stateText.setText(R.string.speed_state_ready);
                loadingView.setVisibility(View.GONE);
                resultView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Moves the gauge (0..100 Mbps) to speed; with finished set the measured lastSpeed is shown and
     * the test ends (state 4).
     */
    public final void updateGauge(int speed, boolean finished) {
        currentSpeed = speed;
        // The gauge value is clamped to 0..100: -3 draws 0 and 140 draws 100, while currentSpeed
        // keeps the raw value.
        gauge.setProgress(Math.min(Math.max(speed, 0), 100));
        if (finished) {
            // The final number comes from lastSpeed, not from speed, so lastSpeed must be set
            // before the finishing call.
            speedText.setText(SPEED_FORMAT.format(lastSpeed));
            setState(4);
        } else {
            // While the test runs, the whole-number speed is shown as is, without the two-decimal
            // format.
            speedText.setText(String.valueOf(speed));
        }
    }

    @Override
    public final void onDestroy() {
        // Drops speedTestRunnable if it is still queued on handler.
        handler.removeCallbacks(speedTestRunnable);
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes and Home goes to AppDataCloser, both only on ACTION_DOWN; other keys fall
        // through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                AppDataCloser.handleHomeKey(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
