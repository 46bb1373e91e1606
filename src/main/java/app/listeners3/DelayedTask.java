/*
 * Runnable that performs one of many small deferred actions, chosen by an integer kind given at
 * construction. The shared target object is cast to whatever type that kind expects, so a kind
 * paired with the wrong target throws ClassCastException only when run. The actions include
 * showing the soft keyboard, counting down codec flushes, refreshing player and view state, and
 * relaying speed test results to a screen. Others cancel an unfinished call and reset a bandwidth
 * estimate after a network type change. Any kind outside 0 to 25 falls to the default branch,
 * which reposts a vsync callback.
 */
package app.listeners3;

import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import app.holder.CallHolder;
import app.solrovex.handler.ChannelCallbackHandler;
import app.listeners.GridScrollListener;
import app.listeners.SpeedUpdateRunnable;
import app.live.LiveChannelFragment;
import app.player.listener.PlaybackListener;
import app.player.listener.PlayerStateListener;
import app.serial.ToggleState;

import appdata.AppDataCloser;

import ixtavik.solrovex.activity.NetworkSpeedActivity;
import ixtavik.solrovex.utils.player.CustomPlayerView;

import bandwidth.BandwidthMeter;
import bandwidth.NetworkTypeCallback;
import bandwidth.SampleWindow;

import codec.CodecCallback;

import com.google.android.material.carousel.CarouselLayoutManager;

import connection.CallState;

import dispatch.EventQueue;

import frame.FrameCounter;
import frame.FrameDispatcher;
import frame.VsyncCallback;

import x1.g0_2;
import netstate.NetworkTypeNotifier;

import overlay.OverlayView;

import playback.LoadRequest;
import playback.SelectionState;
import playback.SessionTimer;

import render.RenderTask;

import sheet.SheetAction;

import speedreport.ReportWrapper;
import speedreport.SpeedResult;
import speedreport.TaskListener;

import speedtest.SpeedTestTask;

import stream.CallWatcher;
import stream.ChannelHandle;
import stream.ChannelTask;
import stream.StreamChannel;
import stream.StreamMonitor;

import tasks.PendingTask;

import java.text.DecimalFormat;
import java.util.Locale;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run. It never changes after construction.
     */
    public final int kind;
    /**
     * Untyped receiver of the action. Its runtime type must match what the kind's branch casts it
     * to.
     */
    public final Object target;

    public DelayedTask(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Runs for kind 23. It reads the current network type and, holding the estimator's lock, may
     * store it and restart bandwidth estimation from that type's initial bitrate.
     */
    private void refreshNetworkState() {
        // The listener comes from a reference that can yield null, and then the whole update is
        // skipped.
        NetworkTypeCallback callback = (NetworkTypeCallback) ((NetworkTypeNotifier) this.target).listenerRef.get();
        if (callback != null) {
            int networkType = ((NetworkTypeNotifier) this.target).observer.getNetworkType();
            BandwidthMeter estimator = callback.estimator;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Once a non-zero type has been stored, later changes are acted on only when
                // resetOnNetworkTypeChange is set.
                if (previousType == 0 || estimator.resetOnNetworkTypeChange) {
                    // A repeat of the stored type is ignored once a country code is known. With no
                    // country yet, even an unchanged type passes through, which fills in the
                    // country.
                    if (previousType != networkType || estimator.countryCode == null) {
                        estimator.networkType = networkType;
                        // Network types 0, 1 and 8 keep the current estimate.
                        if (networkType != 1 && networkType != 0 && networkType != 8) {
                            // The country is resolved once and then reused. The network's country
                            // ISO from TelephonyManager is preferred, falling back to the default
                            // locale's country when there is no context or service, or the ISO is
                            // empty.
                            if (estimator.countryCode == null) {
                                Context context = estimator.context;
                                String deviceInfo = g0_2.DEVICE_INFO;
                                String country;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    country = AppDataCloser.normalizeCountry(networkCountryIso);
                                } else {
                                    country = AppDataCloser.normalizeCountry(Locale.getDefault().getCountry());
                                }
                                estimator.countryCode = country;
                            }
                            // The new estimate comes from the per-type initial bitrate rather than
                            // from measured samples.
                            estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                            estimator.clock.getClass();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // Reports the bytes gathered since the last sample start before the
                            // counters are cleared. The elapsed time counts only while streamCount
                            // is above zero, otherwise 0 is passed.
                            estimator.notifyBandwidthSample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0, estimator.sampleBytesTransferred, estimator.bitrateEstimate);
                            // Starting a fresh sample window here keeps bytes from the old network
                            // from feeding the new estimate.
                            estimator.sampleStartTimeMs = elapsedRealtime;
                            estimator.sampleBytesTransferred = 0L;
                            estimator.totalElapsedTimeMs = 0L;
                            estimator.totalBytesTransferred = 0L;
                            // The sample window is emptied and its index and weight reset so the
                            // estimate builds up again from scratch.
                            SampleWindow sampleWindow = estimator.sampleWindow;
                            sampleWindow.samples.clear();
                            sampleWindow.sortOrder = -1;
                            sampleWindow.nextIndex = 0;
                            sampleWindow.totalWeight = 0;
                        }
                    }
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int taskKind = this.kind;
        // Only case 12 reads this, and it may clear it before storing.
        boolean toggleValue = true;
        switch (taskKind) {
            case 0:
                // Kind 0 focuses the edit field and asks for the soft keyboard with flag 1,
                // InputMethodManager.SHOW_IMPLICIT. It does nothing if there is no field.
                EnterKeyAction enterKeyAction = (EnterKeyAction) this.target;
                View view = enterKeyAction.editText;
                if (view != null) {
                    view.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) enterKeyAction.context.getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(enterKeyAction.editText, 1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1 counts down pending flushes under the codec lock and does nothing after
                // shutDown. Example: with a count of 2, the first run leaves 1 and the second
                // reaches 0 and flushes.
                CodecCallback codecCallback = (CodecCallback) this.target;
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        long pending = codecCallback.pendingFlushCount - 1;
                        codecCallback.pendingFlushCount = pending;
                        if (pending <= 0) {
                            // A count below zero means more runs than scheduled flushes, which is
                            // reported as an IllegalStateException instead of flushing.
                            if (pending < 0) {
                                codecCallback.setError(new IllegalStateException());
                                return;
                            } else {
                                codecCallback.flush();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
            case 2:
                ((PlaybackListener) this.target).setActive(false);
                return;
            case 3:
                ((PlayerStateListener) this.target).refresh();
                return;
            case 4:
                ((PlayerView) this.target).invalidate();
                return;
            case 5:
                // Kind 5 resets paging to the first page on the fragment that owns the grid
                // listener, then reloads its channels.
                LiveChannelFragment liveChannelFragment = (LiveChannelFragment) ((GridScrollListener) this.target).host;
                liveChannelFragment.firstPage = Boolean.TRUE;
                liveChannelFragment.loadChannels();
                return;
            case 6:
                ((HandlerThread) this.target).quit();
                return;
            case 7:
                PendingTask.execute((PendingTask) this.target);
                return;
            case 8:
                ((SessionTimer) this.target).expire();
                return;
            case 9:
                ((SelectionState) this.target).selectedIndex = -1;
                return;
            case 10:
                ((LoadRequest) this.target).cancel();
                return;
            case 11:
                ((CarouselLayoutManager) this.target).o0();
                return;
            case 12:
                // Kind 12 can only switch active off. The result is active && !locked. Example:
                // active and locked gives false, active and unlocked stays true, and inactive
                // stays false.
                ToggleState toggleState = (ToggleState) this.target;
                boolean active = toggleState.active;
                if ((active && toggleState.locked) || !active) {
                    toggleValue = false;
                }
                toggleState.active = toggleValue;
                return;
            case 13:
                EventQueue.flush((EventQueue) this.target);
                return;
            case 14:
                ((RenderTask) this.target).update();
                return;
            case 15:
                // Kind 15 clears the custom error message. When a status label exists, it also
                // removes its compound drawables and turns off the highlight.
                CustomPlayerView customPlayerView = (CustomPlayerView) this.target;
                customPlayerView.setCustomErrorMessage(null);
                TextView textView = customPlayerView.statusText;
                if (textView != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    customPlayerView.setHighlight(false);
                    return;
                }
                return;
            case 16:
                // Kind 16 detaches the overlay's view from its parent, but only when that parent
                // is a ViewGroup.
                View detachedView = ((OverlayView) this.target).view;
                ViewParent parent = detachedView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(detachedView);
                    return;
                }
                return;
            case 17:
                // Kind 17 moves the owner's behavior to state 3 with false as the second argument,
                // only when the sheet state is marked dismissed.
                SheetAction sheetAction = (SheetAction) this.target;
                if (sheetAction.state.dismissed) {
                    sheetAction.owner.behavior.setState(3, false);
                    return;
                }
                return;
            case 18:
                // Kind 18 reports the final average rate. It is divided by 1E06, so 25,000,000
                // becomes 25.0, stored as the activity's lastSpeed, and posted to the UI thread
                // with mode 0. The callback then receives the full result.
                SpeedTestTask speedTestTask = ((TaskListener) ((ReportWrapper) this.target).listener).task;
                ChannelCallbackHandler channelCallbackHandler = (ChannelCallbackHandler) speedTestTask.callback;
                if (channelCallbackHandler != null) {
                    double rate = ((SpeedResult) speedTestTask.result).averageRate.doubleValue();
                    DecimalFormat format = NetworkSpeedActivity.SPEED_FORMAT;
                    double speed = rate / 1E06;
                    NetworkSpeedActivity activity = (NetworkSpeedActivity) channelCallbackHandler.target;
                    activity.lastSpeed = speed;
                    activity.runOnUiThread(new SpeedUpdateRunnable(channelCallbackHandler, speed, 0));
                    ((ChannelCallbackHandler) speedTestTask.callback).onSpeedUpdate((SpeedResult) speedTestTask.result);
                    return;
                }
                return;
            case 19:
                // Kind 19 reports the current rate the same way, with mode 1 and without touching
                // lastSpeed. It stops once completedRuns has reached totalRuns.
                SpeedTestTask speedTestTask2 = ((TaskListener) ((ReportWrapper) this.target).listener).task;
                ChannelCallbackHandler channelCallbackHandler2 = (ChannelCallbackHandler) speedTestTask2.callback;
                if (channelCallbackHandler2 == null || speedTestTask2.completedRuns >= speedTestTask2.totalRuns) {
                    return;
                }
                double currentRate = ((SpeedResult) speedTestTask2.result).currentRate.doubleValue();
                DecimalFormat speedFormat = NetworkSpeedActivity.SPEED_FORMAT;
                ((NetworkSpeedActivity) channelCallbackHandler2.target).runOnUiThread(new SpeedUpdateRunnable(channelCallbackHandler2, currentRate / 1E06, 1));
                ((ChannelCallbackHandler) speedTestTask2.callback).onSpeedUpdate((SpeedResult) speedTestTask2.result);
                return;
            case 20:
                // Kind 20 cancels the held call only if it is neither cancelled nor completed. It
                // clears pendingTask in every case, even with no call.
                CallWatcher callWatcher = (CallWatcher) this.target;
                CallHolder callHolder = callWatcher.call;
                if (callHolder != null) {
                    CallState callState = (CallState) callHolder.state;
                    if (!callState.cancelled && !callState.completed) {
                        callHolder.cancel();
                    }
                }
                callWatcher.pendingTask = null;
                return;
            case 21:
                ((StreamMonitor) this.target).check();
                return;
            case 22:
                // Kind 22 does not act directly but posts a channel task of kind 3 to the
                // channel's own queue.
                StreamChannel streamChannel = ((ChannelHandle) this.target).channel;
                streamChannel.queue.post(new ChannelTask(streamChannel, 3));
                return;
            case 23:
                refreshNetworkState();
                return;
            case 24:
                ((FrameDispatcher) this.target).listener.onFrame();
                return;
            case 25:
                ((FrameCounter) this.target).pendingFrames--;
                return;
            default:
                // The default branch serves every unlisted kind. It reposts the vsync callback to
                // its choreographer, so it fires again on the next frame.
                VsyncCallback vsyncCallback = (VsyncCallback) this.target;
                vsyncCallback.choreographer.postVsyncCallback(vsyncCallback);
                return;
        }
    }
}
