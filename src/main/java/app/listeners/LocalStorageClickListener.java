/*
 * Handles clicks on the local-storage screen. Status 0 opens the system picker for videos on
 * external media, but only when the activity's read-permission check passes. Any other status sets
 * login_type to none in the app's preferences and returns to player selection.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.View;

import ixtavik.solrovex.activity.LocalStorageActivity;
import ixtavik.solrovex.activity.SelectPlayerActivity;

import app.core.AppInitializer;

public final class LocalStorageClickListener implements View.OnClickListener {
    public final int status;
    public final LocalStorageActivity activity;

    public LocalStorageClickListener(LocalStorageActivity activity, int status) {
        this.status = status;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (status) {
            case 0:
                if (activity.checkReadPermission()) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    activity.pickerLauncher.launch(intent);
                }
                break;

            default:
                new AppInitializer(activity);
                SharedPreferences.Editor editor = activity.getSharedPreferences("APPLICATION_ID" + "_sp_nemosofts", 0).edit();
                editor.putString("login_type", "none");
                editor.apply();

                Intent login = new Intent(activity, SelectPlayerActivity.class);
                // CLEAR_TOP removes the activities above an existing SelectPlayerActivity, and
                // finish() also closes this screen.
                login.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login.putExtra("from", "");
                activity.startActivity(login);
                activity.finish();
                break;
        }
    }

}
