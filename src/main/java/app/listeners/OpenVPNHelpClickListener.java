/*
 * Handles two clicks on the OpenVPN help screen: action 0 leaves the screen, any other action
 * opens the store listing for the net.openvpn.openvpn package.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ixtavik.solrovex.activity.OpenVPNActivity;
import ixtavik.solrovex.activity.OpenVPNHelpActivity;

public final class OpenVPNHelpClickListener implements View.OnClickListener {

    public final int action;
    public final OpenVPNHelpActivity activity;

    public OpenVPNHelpClickListener(OpenVPNHelpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // When opened from inside the app ("app") it only finishes; otherwise it returns
                // to OpenVPNActivity first.
                if (this.activity.fromSource.equals("app")) {
                    this.activity.finish();
                    return;
                }
                Intent intent = new Intent(this.activity, OpenVPNActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP: an OpenVPNActivity already in the task is
                // brought forward and the activities above it are removed.
                intent.setFlags(67108864);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            default:
                int i = OpenVPNHelpActivity.LANDSCAPE_ORIENTATION;
                // The market: URI needs an installed store app that handles it; if none does,
                // ActivityNotFoundException sends the user to the web listing instead.
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.openvpn.openvpn"));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the store opens in its own task.
                    intent2.addFlags(268435456);
                    this.activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=net.openvpn.openvpn"));
                    intent3.addFlags(268435456);
                    this.activity.startActivity(intent3);
                    return;
                }
        }
    }
}
