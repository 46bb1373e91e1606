/*
 * Click handler shared by the download settings screen's close and save views, picked by the
 * number each listener was built with; every number other than 0 saves.
 */
package listeners;

import android.os.Handler;
import android.view.View;

import app.listeners.ActivityActionTask;
import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.SettingDownloadActivity;

/**
 * Download settings: 0 closes the screen, 1 saves the Wi-Fi and mobile-data choices.
 */
public final class SettingDownloadClickListener implements View.OnClickListener {
    public final SettingDownloadActivity activity;
    public final int action;

    public SettingDownloadClickListener(SettingDownloadActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        SettingDownloadActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                activity.preferences.editor
                        .putBoolean("download_wifi_allowed", activity.switchWifi.isChecked())
                        .putBoolean("download_mobile_allowed", activity.switchMobile.isChecked())
                        .apply();
                activity.updateNetworkSummary();
                activity.findViewById(R.id.tv_save).setVisibility(View.GONE);
                activity.findViewById(R.id.pb_save).setVisibility(View.VISIBLE);
                // The no-argument Handler uses the looper of the UI thread, where clicks run;
                // ActivityActionTask kind 10 runs there 500 ms later, while the progress indicator
                // shows.
                new Handler().postDelayed(new ActivityActionTask(activity, 10), 500);
                break;
        }
    }
}
