/*
 * Click handler for the OneUI menu, one instance per item keyed by its action code, with each
 * branch returning at once. Its item set matches the Christmas menu in a different code order:
 * content items load data when their date preference is empty and otherwise open the screen or a
 * reload dialog backed by OneUiLogoutCallback, while TV-dependent items open only when hasTvData
 * is true.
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
import ixtavik.solrovex.activity.ui.OneUIActivity;

public final class OneUiMenuClickListener implements View.OnClickListener {

    public final OneUIActivity activity;
    public final int action;

    public OneUiMenuClickListener(OneUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (action) {
            // With date_series empty, loadSerials runs in place of opening SeriesActivity.
            case 0:
                intent = new Intent(activity, SeriesActivity.class);
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                } else {
                    activity.startActivity(intent);
                }
                return;
            case 1:
                // Categories, multi-screen, catch-up and radio do nothing when hasTvData is false.
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                return;
            case 2:
                if (activity.hasTvData()) {
                    intent = new Intent(activity, MultipleScreenActivity.class);
                    activity.startActivity(intent);
                }
                return;
            // Codes 3, 4 and 5 ask before reloading stored data; their callback codes 2, 4 and 5
            // reach loadLiveTv, loadMovies and loadSerials in OneUiLogoutCallback.onConfirm.
            case 3:
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new OneUiLogoutCallback(activity, 2));
                }
                return;
            case 4:
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_movies",
                            new OneUiLogoutCallback(activity, 4));
                }
                return;
            case 5:
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_series",
                            new OneUiLogoutCallback(activity, 5));
                }
                return;
            // Notifications, downloads, profile and settings open with no data check.
            case 6:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                return;
            case 7:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                return;
            case 8:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                return;
            case 9:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            case 10:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            case 11:
                // Code 0 would take the series-reload default in onConfirm; sign-out lives in the
                // callback's onReset.
                AppDialogs.showLogoutDialog(activity, new OneUiLogoutCallback(activity, 0));
                return;
            case 12:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            // Live TV starts in online mode only once date_tv is set; otherwise its data is loaded
            // first.
            case 13:
                intent = new Intent(activity, LiveTvActivity.class);
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            // Every code outside 0 to 13 opens the movie list the same way, gated on date_movies.
            default:
                intent = new Intent(activity, MovieActivity.class);
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
        }
    }
}
