/*
 * A click handler for the home menu views of MovieUiActivity, choosing the action from the kind
 * number given to the constructor. Live TV, movies and series read a stored date and start a load
 * when it is empty, otherwise opening their screen. Categories, multiple screen, catch-up and
 * radio open only when isLiveTvLoaded returns true, while notifications, downloads and profile
 * open unconditionally. There are no reload entries here: kind 10 shows the logout dialog and
 * every remaining value opens settings.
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
import ixtavik.solrovex.activity.ui.MovieUiActivity;

// Each kind stands for one entry of the home screen menu.
public final class MovieUiClickListener implements View.OnClickListener {

    /**
     * Values 0 to 10 have their own cases; any other value, e.g. 11 or -1, opens settings.
     */
    public final int kind;
    /**
     * Launches the screens and owns userPrefs, isLiveTvLoaded and the load methods.
     */
    public final MovieUiActivity activity;

    public MovieUiClickListener(MovieUiActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MovieUiActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // An empty "date_tv" means no live TV data was stored, so loading starts instead
                // of navigation.
                if (activity.userPrefs.getDate("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    Intent intent = new Intent(activity, LiveTvActivity.class);
                    // Movies and live TV carry the "online" pageType extra; series opens without
                    // it.
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                if (activity.userPrefs.getDate("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    Intent intent = new Intent(activity, MovieActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                if (activity.userPrefs.getDate("date_series").isEmpty()) {
                    activity.loadSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                return;
            }
            case 3: {
                int i = MovieUiActivity.REQUEST_CODE;
                // A false result leaves the tap without effect.
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                return;
            }
            case 4: {
                int i2 = MovieUiActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                return;
            }
            case 5: {
                int i3 = MovieUiActivity.REQUEST_CODE;
                // No data check is needed before opening notifications.
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                return;
            }
            case 6: {
                int i4 = MovieUiActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                return;
            }
            case 7: {
                int i5 = MovieUiActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                return;
            }
            case 8: {
                int i6 = MovieUiActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            }
            case 9: {
                int i7 = MovieUiActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            }
            case 10: {
                int i8 = MovieUiActivity.REQUEST_CODE;
                // The logout confirmation receives MovieUiCallbacks with kind 1.
                AppDialogs.showLogoutDialog(activity, new MovieUiCallbacks(activity, 1));
                return;
            }
            // Catches every kind above 10 and every negative value.
            default: {
                int i9 = MovieUiActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, SettingActivity.class));
            }
        }
    }
}
