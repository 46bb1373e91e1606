/*
 * Routes clicks on the PlayBox home screen, with one listener instance per button and kind
 * choosing the action. Content buttons first check the session's stored download date for their
 * section. An empty date starts the activity's loader; otherwise the section opens or a reload
 * dialog appears, carrying a PlayBoxCallback whose kind chooses the follow-up. Several screens
 * open only when the activity reports a logged-in user, while notifications, downloads, profile
 * and settings open without that check.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.listeners3.AppDialogs;

import ixtavik.solrovex.activity.CatchUpActivity;
import ixtavik.solrovex.activity.CategoriesActivity;
import ixtavik.solrovex.activity.DownloadActivity;
import ixtavik.solrovex.activity.LiveTvActivity;
import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.MultipleScreenActivity;
import ixtavik.solrovex.activity.NotificationsActivity;
import ixtavik.solrovex.activity.ProfileActivity;
import ixtavik.solrovex.activity.RadioActivity;
import ixtavik.solrovex.activity.SeriesActivity;
import ixtavik.solrovex.activity.SettingActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;

public final class PlayBoxClickListener implements View.OnClickListener {
    public final PlayBoxActivity activity;
    public final int kind;

    public PlayBoxClickListener(PlayBoxActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 13 are handled explicitly, and any other value falls to the movies branch.
        // For example, kind 4 with an empty date_movies calls loadMovies, while with a stored date
        // it asks about reloading instead of opening the list.
        switch (kind) {
            case 0:
                // Kind 0 uses the same empty-date check as kind 5, but it opens SeriesActivity
                // directly instead of offering a reload.
                if (activity.session.getDate("date_series").isEmpty()) {
                    activity.loadSeries();
                    return;
                }
                activity.startActivity(new Intent(activity, SeriesActivity.class));
                return;

            case 1:
                int value = PlayBoxActivity.initialValue;
                // When isLoggedIn is false the click does nothing and shows no message; kinds 2, 7
                // and 8 follow the same rule.
                if (activity.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                return;

            case 2:
                int value1 = PlayBoxActivity.initialValue;
                if (activity.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                return;

            case 3:
                if (activity.session.getDate("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    return;
                }
                // The callback kinds differ from the button kinds: the live TV dialog gets 4,
                // movies gets 3 and series gets 7.
                AppDialogs.showReloadDataDialog(activity, "date_tv", new PlayBoxCallback(activity, 4));
                return;

            case 4:
                if (activity.session.getDate("date_movies").isEmpty()) {
                    activity.loadMovies();
                    return;
                }
                AppDialogs.showReloadDataDialog(activity, "date_movies", new PlayBoxCallback(activity, 3));
                return;

            case 5:
                if (activity.session.getDate("date_series").isEmpty()) {
                    activity.loadSeries();
                    return;
                }
                AppDialogs.showReloadDataDialog(activity, "date_series", new PlayBoxCallback(activity, 7));
                return;

            case 6:
                int value2 = PlayBoxActivity.initialValue;
                // Notifications opens without a login check, as do downloads, profile and settings
                // below.
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                return;

            case 7:
                int value3 = PlayBoxActivity.initialValue;
                if (activity.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                return;

            case 8:
                int value4 = PlayBoxActivity.initialValue;
                if (activity.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                return;

            case 9:
                int value5 = PlayBoxActivity.initialValue;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;

            case 10:
                int value6 = PlayBoxActivity.initialValue;
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;

            case 11:
                int value7 = PlayBoxActivity.initialValue;
                // Logout is not immediate; it goes through a dialog that carries a PlayBoxCallback
                // of kind 1.
                AppDialogs.showLogoutDialog(activity, new PlayBoxCallback(activity, 1));
                return;

            case 12:
                int value8 = PlayBoxActivity.initialValue;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;

            case 13:
                if (activity.session.getDate("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    return;
                }
                // Kind 13 and the default branch open their lists in online mode through the
                // pageType extra. Each does so only after the empty-date check, which otherwise
                // starts a download instead.
                Intent intent1 = new Intent(activity, LiveTvActivity.class);
                intent1.putExtra("pageType", "online");
                activity.startActivity(intent1);
                return;

            default:
                if (activity.session.getDate("date_movies").isEmpty()) {
                    activity.loadMovies();
                    return;
                }
                Intent intent = new Intent(activity, MovieActivity.class);
                intent.putExtra("pageType", "online");
                activity.startActivity(intent);
                return;
        }
    }
}
