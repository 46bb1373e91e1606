/*
 * Dispatches clicks on SportsActivity's menu tiles by kind. A content tile loads its data when the
 * matching date preference is empty, and opens the content screen otherwise. Reload tiles ask
 * through a dialog whose SportsCallbacks runs the loader. Screens that need live TV data pass
 * through checkTvData first. The rest open a screen directly, and kind 12 shows a logout dialog.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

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
import ixtavik.solrovex.activity.ui.SportsActivity;

import app.listeners3.AppDialogs;

public final class SportsClickListener implements View.OnClickListener {

    public final SportsActivity activity;
    public final int kind;

    public SportsClickListener(SportsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // For content tiles, an empty date preference means the loader runs and no screen opens.
        switch (this.kind) {
            case 0:
                if (this.activity.userPrefs.getString("date_movies").isEmpty()) {
                    this.activity.loadMovies();
                    return;
                }
                Intent movieIntent = new Intent(this.activity, MovieActivity.class);
                // MovieActivity here and LiveTvActivity in the default branch both get pageType
                // "online". SeriesActivity gets no extra.
                movieIntent.putExtra("pageType", "online");
                this.activity.startActivity(movieIntent);
                return;
            case 1:
                if (this.activity.userPrefs.getString("date_series").isEmpty()) {
                    this.activity.loadSerials();
                    return;
                } else {
                    this.activity.startActivity(new Intent(this.activity, SeriesActivity.class));
                    return;
                }
            case 2:
                // checkTvData gates the categories, multi-screen, catch-up and radio screens. When
                // it returns false, nothing opens.
                if (this.activity.checkTvData()) {
                    this.activity.startActivity(new Intent(this.activity, CategoriesActivity.class));
                }
                return;
            case 3:
                if (this.activity.checkTvData()) {
                    this.activity.startActivity(new Intent(this.activity, MultipleScreenActivity.class));
                }
                return;
            case 4:
                // Reload tiles invert the content-tile test. With a saved date the user is asked
                // first, and callback kind 7 falls to onConfirm's default (live TV). Without a
                // saved date the loader runs at once.
                if (!this.activity.userPrefs.getString("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(this.activity, "date_tv", new SportsCallbacks(this.activity, 7));
                    return;
                } else {
                    this.activity.loadLiveTv();
                    return;
                }
            case 5:
                if (!this.activity.userPrefs.getString("date_movies").isEmpty()) {
                    // Callback kind 5 loads movies on confirm.
                    AppDialogs.showReloadDataDialog(this.activity, "date_movies", new SportsCallbacks(this.activity, 5));
                    return;
                } else {
                    this.activity.loadMovies();
                    return;
                }
            case 6:
                if (!this.activity.userPrefs.getString("date_series").isEmpty()) {
                    // Callback kind 2 loads serials on confirm.
                    AppDialogs.showReloadDataDialog(this.activity, "date_series", new SportsCallbacks(this.activity, 2));
                    return;
                } else {
                    this.activity.loadSerials();
                    return;
                }
            case 7:
                // Notifications, downloads, profile and settings open without any data check.
                this.activity.startActivity(new Intent(this.activity, NotificationsActivity.class));
                return;
            case 8:
                if (this.activity.checkTvData()) {
                    this.activity.startActivity(new Intent(this.activity, CatchUpActivity.class));
                }
                return;
            case 9:
                if (this.activity.checkTvData()) {
                    this.activity.startActivity(new Intent(this.activity, RadioActivity.class));
                }
                return;
            case 10:
                this.activity.startActivity(new Intent(this.activity, DownloadActivity.class));
                return;
            case 11:
                this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
                return;
            case 12:
                // The SportsCallbacks here is built with kind 0, which onConfirm would route to
                // its default live TV load. Its onReset performs the logout and the return to the
                // user list.
                AppDialogs.showLogoutDialog(this.activity, new SportsCallbacks(this.activity, 0));
                return;
            case 13:
                this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
                return;
            default:
                // Kinds 0 through 13 are handled above. Any other value, including negatives,
                // lands here and treats the tile as live TV.
                if (this.activity.userPrefs.getString("date_tv").isEmpty()) {
                    this.activity.loadLiveTv();
                    return;
                }
                Intent liveTvIntent = new Intent(this.activity, LiveTvActivity.class);
                liveTvIntent.putExtra("pageType", "online");
                this.activity.startActivity(liveTvIntent);
                return;
        }
    }
}
