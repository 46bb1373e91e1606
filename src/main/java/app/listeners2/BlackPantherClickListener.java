/*
 * A click handler for the home menu views: the constructor captures the activity and a kind
 * number, and onClick switches on that number to decide what happens. Entries backed by downloaded
 * content (movies, series, live TV) read a stored date under "date_movies", "date_series" or
 * "date_tv", and an empty date starts the activity's load method instead of opening the screen.
 * Reload entries show a confirmation dialog only when a date exists, and otherwise load directly.
 * Screens that depend on live TV ask isLiveTvLoaded first and open nothing when it returns false.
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
import ixtavik.solrovex.activity.ui.BlackPantherActivity;

// Each kind stands for one entry of the home screen menu.
public final class BlackPantherClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 13 have their own cases, and any other value
     * falls to the default live TV entry.
     */
    public final int kind;
    /**
     * Launches every screen and owns userPrefs and the load methods that the branches call.
     */
    public final BlackPantherActivity activity;

    public BlackPantherClickListener(BlackPantherActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BlackPantherActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // An empty date means the movie data was never stored, so a load starts instead of
                // the movie screen opening.
                if (activity.userPrefs.getDate("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    Intent intent = new Intent(activity, MovieActivity.class);
                    // Movies and the default live TV branch add the "online" pageType extra;
                    // series opens without it.
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                if (activity.userPrefs.getDate("date_series").isEmpty()) {
                    activity.loadSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                return;
            }
            case 2: {
                int i = BlackPantherActivity.REQUEST_CODE;
                // When live TV is not loaded, the tap opens nothing here.
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                return;
            }
            case 3: {
                int i2 = BlackPantherActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                return;
            }
            case 4: {
                if (!activity.userPrefs.getDate("date_tv").isEmpty()) {
                    // The callback kind numbers are separate from this listener's: reloading
                    // "date_tv" passes kind 5, movies kind 2, series kind 3. For example, tapping
                    // kind 4 with a saved date_tv shows the dialog with
                    // BlackPantherCallbacks(activity, 5).
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new BlackPantherCallbacks(activity, 5));
                    return;
                } else {
                    activity.loadLiveTv();
                    return;
                }
            }
            case 5: {
                if (!activity.userPrefs.getDate("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_movies", new BlackPantherCallbacks(activity, 2));
                    return;
                } else {
                    // No date means nothing to reload, so the first load starts without asking.
                    activity.loadMovies();
                    return;
                }
            }
            case 6: {
                if (!activity.userPrefs.getDate("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_series", new BlackPantherCallbacks(activity, 3));
                    return;
                } else {
                    activity.loadSeries();
                    return;
                }
            }
            case 7: {
                int i3 = BlackPantherActivity.REQUEST_CODE;
                // Notifications, downloads, profile and settings open without any data check.
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                return;
            }
            case 8: {
                int i4 = BlackPantherActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                return;
            }
            case 9: {
                int i5 = BlackPantherActivity.REQUEST_CODE;
                if (activity.isLiveTvLoaded()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                return;
            }
            case 10: {
                int i6 = BlackPantherActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                return;
            }
            case 11: {
                int i7 = BlackPantherActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                return;
            }
            case 12: {
                int i8 = BlackPantherActivity.REQUEST_CODE;
                // The logout confirmation is handed BlackPantherCallbacks kind 0.
                AppDialogs.showLogoutDialog(activity, new BlackPantherCallbacks(activity, 0));
                return;
            }
            case 13: {
                int i9 = BlackPantherActivity.REQUEST_CODE;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            default: {
                // Reached by every kind not listed above, e.g. 14 or -1; it mirrors case 0 but for
                // live TV and LiveTvActivity.
                if (activity.userPrefs.getDate("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    Intent intent = new Intent(activity, LiveTvActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
