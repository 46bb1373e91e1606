/*
 * Routes clicks on the playlist home screen by action code: 0 notifications, 1 downloads, 2 the
 * logout dialog with a TaskHandler callback, 3 settings, 4 multiple screens, 5 live TV and any
 * other value movies. Only the live TV and movie screens receive an extra, pageType "playlist".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.listeners3.AppDialogs;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.PlaylistActivity;
import ixtavik.solrovex.activity.SettingActivity;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistActivity activity;

    public PlaylistClickListener(PlaylistActivity activity, int action) {
        this.action   = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Cases 0 to 4 start their screen without extras, so the target runs with whatever
            // defaults it applies when no extra is given.
            case 0:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                int i = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            case 1:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                int i2 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            case 2:
                // The dialog receives TaskHandler with action 2 as its callback; this listener
                // does nothing further after showing it.
                AppDialogs.showLogoutDialog(activity, new TaskHandler(activity, 2));
                int i3 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                int i4 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            case 4:
                activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                int i5 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            case 5:
                Intent intent3 = new Intent(activity, LiveTvActivity.class);
                // pageType "playlist" changes how LiveTvActivity loads categories:
                // LiveTvLoadCallback then takes the first category's name as the selected id and
                // adds no favourite or recent entries.
                intent3.putExtra("pageType", "playlist");
                activity.startActivity(intent3);
                int i6 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;

            default:
                // Any code above 5 also lands here, so a new action needs its own case before
                // default or it will open movies.
                Intent intent2 = new Intent(activity, MovieActivity.class);
                // Movies get the same playlist marker as live TV.
                intent2.putExtra("pageType", "playlist");
                activity.startActivity(intent2);
                int i7 = PlaylistActivity.LANDSCAPE_ORIENTATION;
                break;
        }
    }
}
