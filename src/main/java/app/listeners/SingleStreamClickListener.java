/*
 * Handles clicks on the single-stream home screen. Kinds 0 to 2 open settings, notifications or
 * downloads on top of it. Any other kind leaves single-stream mode and returns to player
 * selection.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.SelectPlayerActivity;
import ixtavik.solrovex.activity.SettingActivity;
import ixtavik.solrovex.activity.SingleStreamActivity;

import app.core.AppInitializer;

public final class SingleStreamClickListener implements View.OnClickListener {

    public final int kind;
    public final SingleStreamActivity activity;

    public SingleStreamClickListener(SingleStreamActivity singleStreamActivity, int kind) {
        this.kind = kind;
        this.activity = singleStreamActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            default:
                // Builds an AppInitializer with the activity, then sets login_type to none in the
                // APPLICATION_ID_sp_nemosofts preferences. Because apply is used, the new value is
                // visible in memory at once and written to disk later.
                new AppInitializer(activity);
                SharedPreferences.Editor edit = activity.getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0).edit();
                edit.putString("login_type", "none");
                edit.apply();
                Intent intent = new Intent(activity, SelectPlayerActivity.class);
                intent.setFlags(67108864);
                intent.putExtra("from", "");
                activity.startActivity(intent);
                // Finishing removes this screen, so pressing back after the reset does not return
                // to it.
                activity.finish();
                break;
        }
    }
}
