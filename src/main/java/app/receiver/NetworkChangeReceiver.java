package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import app.iptv.ui.AppUtils;

/**
 * Registered by a home screen (CompatUtils.registerCompatReceiver) for connectivity changes: each
 * change redraws the screen's network icon (Wi-Fi, Ethernet, mobile or offline).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Kept so each broadcast redraws the same view the screen registered with.
     */
    public final ImageView networkIcon;

    public NetworkChangeReceiver(ImageView networkIcon) {
        this.networkIcon = networkIcon;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read: every connectivity broadcast simply redraws the icon from the
        // context.
        AppUtils.setNetworkIcon(networkIcon, context);
    }
}
