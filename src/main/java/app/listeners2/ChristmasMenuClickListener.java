/*
 * Click handler for the Christmas menu, one instance per item, choosing its behaviour from the
 * action code. Content items read a stored date preference: when date_tv, date_movies or
 * date_series is empty the matching data is loaded, otherwise the screen opens or a reload dialog
 * is shown with a ChristmasLogoutCallback whose code picks what onConfirm reloads. Items that
 * depend on TV data open only when hasTvData returns true, and the remaining items open their
 * screens directly or show the logout dialog.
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
import ixtavik.solrovex.activity.ui.ChristmasActivity;

/**
 * ChristmasMenuClickListener — handles clicks on menu items in the Christmas UI.
 */
public final class ChristmasMenuClickListener implements View.OnClickListener {

    public final ChristmasActivity activity;
    public final int action;

    public ChristmasMenuClickListener(ChristmasActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (action) {
            // Code 0 opens the series list only when date_series is set; with it empty,
            // loadSerials runs instead and SeriesActivity is not started.
            case 0:
                intent = new Intent(activity, SeriesActivity.class);
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                } else activity.startActivity(intent);
                break;
            case 1:
                // When hasTvData is false the click has no effect; the same gate guards
                // multi-screen, catch-up and radio.
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                break;
            case 2:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                break;
            case 3:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                break;
            // Codes 4, 5 and 6 ask before reloading when data is stored; their callback codes 2, 5
            // and 3 map to loadLiveTv, loadMovies and loadSerials in
            // ChristmasLogoutCallback.onConfirm.
            case 4:
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    break;
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new ChristmasLogoutCallback(activity, 2));
                    break;
                }
            case 5:
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                    break;
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_movies",
                            new ChristmasLogoutCallback(activity, 5));
                    break;
                }
            case 6:
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                    break;
                } else {
                    AppDialogs.showReloadDataDialog(activity, "date_series",
                            new ChristmasLogoutCallback(activity, 3));
                    break;
                }
            case 7:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                break;
            case 8:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                break;
            case 9:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            case 10:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 11:
                // Code 0 would hit the movie-reload default in onConfirm; the sign-out steps are
                // in the callback's onReset.
                AppDialogs.showLogoutDialog(activity, new ChristmasLogoutCallback(activity, 0));
                break;
            case 12:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case 13:
                // The pageType extra set to online goes only with an actual start of
                // LiveTvActivity, which needs date_tv to be set.
                intent = new Intent(activity, LiveTvActivity.class);
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    break;
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                    break;
                }
            // Any code above 13 or below 0 lands here and opens the movie list the same way, gated
            // on date_movies.
            default:
                intent = new Intent(activity, MovieActivity.class);
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                    break;
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                    break;
                }
        }
    }
}
