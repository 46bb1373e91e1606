/*
 * Static wrappers that each forward one call to an Android API added at a newer platform level:
 * job storage and battery constraints, audio focus requests and their builders, a
 * foreground-service PendingIntent, a non-exported receiver registration, the configuration color
 * mode and StrictMode unbuffered-IO detection. No method checks the platform level or keeps state,
 * so the caller must only call them where the running platform supports the API.
 */
package app.listeners;

import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import androidx.nemosofts.BaseActivity;

import app.receiver.NetworkChangeReceiver;

public abstract class CompatUtils {
    public static void applyStorageNotLow(JobInfo.Builder b, boolean v) {
        b.setRequiresStorageNotLow(v);
    }

    public static void requestAudioFocusRequest(AudioManager am, android.media.AudioFocusRequest req) {
        am.requestAudioFocus(req);
    }

    public static PendingIntent createForegroundServicePendingIntent(BaseActivity ctx, Intent intent, int flags) {
        // Request code 0 is fixed, so equal Intents passed here resolve to the same PendingIntent,
        // and the flags decide whether it is reused or updated.
        return PendingIntent.getForegroundService(ctx, 0, intent, flags);
    }

    public static Intent registerCompatReceiver(BaseActivity ctx, NetworkChangeReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system; the
        // return value is the current sticky Intent matching the filter, or null.
        return ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static android.media.AudioFocusRequest.Builder newDefaultAudioFocusBuilder() {
        // Asks for permanent focus gain; newAudioFocusBuilder takes any other gain kind.
        return new android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static android.media.AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
        return new android.media.AudioFocusRequest.Builder(focusGain);
    }

    public static void noOp() {
        // no-op
    }

    public static void applyBatteryNotLow(JobInfo.Builder b, boolean v) {
        b.setRequiresBatteryNotLow(v);
    }

    public static void setColorMode(android.content.res.Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void abandonAudioFocus(AudioManager am, android.media.AudioFocusRequest req) {
        am.abandonAudioFocusRequest(req);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder b) {
        b.detectUnbufferedIo();
    }
}
