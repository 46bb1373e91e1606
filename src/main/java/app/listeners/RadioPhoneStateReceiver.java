/*
 * Pauses radio playback in response to broadcasts. Kind 0 reads phone-state broadcasts and stops
 * playing while a call is ringing or off-hook. Other kinds pause whenever they fire and the player
 * is playing.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import ixtavik.solrovex.activity.RadioActivity;

public final class RadioPhoneStateReceiver extends BroadcastReceiver {

    public final int kind;
    public final RadioActivity activity;

    public RadioPhoneStateReceiver(RadioActivity radioActivity, int kind) {
        this.kind = kind;
        this.activity = radioActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // A missing state extra makes the equals call throw, and a null player does the
                // same; the catch swallows both, so the broadcast is ignored.
                String stringExtra = intent.getStringExtra("state");
                try {
                    if (activity.player.isPlaying() && (stringExtra.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) || stringExtra.equals(TelephonyManager.EXTRA_STATE_RINGING))) {
                        activity.player.setPlayWhenReady(false);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    // Errors from the player here are swallowed too, so the broadcast never
                    // crashes the receiver.
                    if (activity.player.isPlaying()) {
                        activity.pausePlayback();
                    }
                } catch (Exception e2) {
                }
        }
    }
}
