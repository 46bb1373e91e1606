/*
 * Receives battery broadcasts and sets an ImageView to the icon that AppUtils.getBatteryIcon picks
 * from the status, level and scale extras of the intent. Kind 1 and every other kind follow the
 * same steps.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.ImageView;

import app.iptv.ui.AppUtils;

public final class BatteryLevelReceiver extends BroadcastReceiver {

    public final int kind;
    public final ImageView imageView;

    public BatteryLevelReceiver(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            default:
                // Each extra falls back to -1 when the intent lacks it, and that -1 goes to
                // getBatteryIcon unchanged; the level is not divided by scale here.
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                imageView.setImageResource(AppUtils.getBatteryIcon(status, level, scale));
                break;
            case 1:
                status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                imageView.setImageResource(AppUtils.getBatteryIcon(status, level, scale));
        }
    }
}
