/*
 * Runs a CountDownTimer that ticks once a second and has two roles set by mode. Modes 0 and 1 copy
 * the remaining time onto an ExoPlayerActivity or an ExoPlayerLiveActivity, and when time runs out
 * they ask that activity's adHelper to show a rewarded ad. Mode 2 only executes an ExecutableTask
 * when the timer finishes. target holds whichever object the mode needs and is cast back in each
 * callback.
 */
package app.listeners;

import android.os.CountDownTimer;

import ixtavik.solrovex.activity.ExoPlayerActivity;
import ixtavik.solrovex.activity.ExoPlayerLiveActivity;

import androidx.nemosofts.BaseActivity;
import app.drabevex.AdCallback;
import app.data.AppData;
import app.tasks.ExecutableTask;

public final class PlayerCountdownTimer extends CountDownTimer {

    public static final int MODE_DEFAULT     = 0;
    public static final int MODE_NONE = 0;

    public final int mode;
    public final Object target; // Holds the task or the player activity

    /**
     * Always mode 2, so onTick does nothing and onFinish executes the task once.
     */
    public PlayerCountdownTimer(long milliseconds, ExecutableTask executableTask) {
        super(milliseconds, 1000);
        this.mode = 2;
        this.target = executableTask;
    }

    /**
     * The mode must match the activity: 0 for ExoPlayerActivity and 1 for ExoPlayerLiveActivity.
     * Any other value reaches the default branch of onFinish, which casts the activity to
     * ExecutableTask.
     */
    public PlayerCountdownTimer(BaseActivity baseActivity, long sec, int MODE) {
        super(sec, 1000);
        this.mode = MODE;
        this.target = baseActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (mode) {
            case 2:
                break;
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) target;
                activity.remainingTime = millisUntilFinished;
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) target;
                liveActivity.remainingTime = millisUntilFinished;
        }
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                ExoPlayerActivity activity = (ExoPlayerActivity) target;
                // No ad is requested while the activity is finishing or while ads are paused or
                // stopped. Whether playback is running is passed along, and a null player counts
                // as not playing.
                if(!activity.isFinishing() && !activity.isAdPaused && !activity.isAdStopped) {
                    boolean isPlaying = false;
                    if (activity.player != null && activity.player.isPlaying()) {
                        isPlaying = true;
                    }
                    activity.adHelper.showRewarded(AppData.adConfig, isPlaying, new AdCallback(16));
                }
                break;
            case 1:
                ExoPlayerLiveActivity liveActivity = (ExoPlayerLiveActivity) target;
                if(!liveActivity.isFinishing() && !liveActivity.isAdPaused && !liveActivity.isAdStopped) {
                    boolean isPlaying = false;
                    if (liveActivity.player != null && liveActivity.player.isPlaying()) {
                        isPlaying = true;
                    }
                    liveActivity.adHelper.showRewarded(AppData.adConfig, isPlaying, new AdCallback(17));
                }
                break;
            default:
                ((ExecutableTask) target).execute();
        }
    }
}
