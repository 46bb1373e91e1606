/*
 * Click handler for the VUI menu, one instance per item keyed by its action code. It offers the
 * same items as the other menus in its own order, with live TV as the default branch: content
 * items load data while their date preference is empty and otherwise open the screen or a reload
 * dialog backed by VuiLogoutCallback, TV-dependent items open only when hasTvData is true, and the
 * rest open directly or show the logout dialog.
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
import ixtavik.solrovex.activity.ui.VUIActivity;

/**
 * VuiMenuClickListener — handles all click events in the VUI menu.
 * Each instance is bound to a specific action index.
 */
public final class VuiMenuClickListener implements View.OnClickListener {

    public final VUIActivity activity;
    public final int action;

    public VuiMenuClickListener(VUIActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (action) {
            // Code 0 opens the movie list in online mode once date_movies is set; before that,
            // loadMovies runs instead.
            case 0:
                intent = new Intent(activity, MovieActivity.class);
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                    break;
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                    break;
                }
            case 1:
                // The series list takes no pageType extra, unlike movies and live TV.
                intent = new Intent(activity, SeriesActivity.class);
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                    break;
                } else {
                    activity.startActivity(intent);
                    break;
                }
            case 2:
                // Categories, multi-screen, catch-up and radio ignore the click while hasTvData is
                // false.
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                break;
            case 3:
                if (activity.hasTvData()) {
                    Intent multiScreenIntent = new Intent(activity, MultipleScreenActivity.class);
                    activity.startActivity(multiScreenIntent);
                }
                break;
            // Codes 4, 5 and 6 ask first when data is stored; callback codes 2, 4 and 5 reach
            // loadLiveTv, loadMovies and loadSerials in VuiLogoutCallback.onConfirm. With no
            // stored date the load starts without a dialog.
            case 4:
                // Reload live TV data after confirmation
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    break;
                } else {
                    app.listeners3.AppDialogs.showReloadDataDialog(activity, "date_tv",
                            new VuiLogoutCallback(activity, 2));
                    break;
                }
            case 5:
                if (activity.prefs.getString("date_movies").isEmpty()) {
                    activity.loadMovies();
                    break;
                } else {
                    app.listeners3.AppDialogs.showReloadDataDialog(activity, "date_movies",
                            new VuiLogoutCallback(activity, 4));
                    break;
                }
            case 6:
                if (activity.prefs.getString("date_series").isEmpty()) {
                    activity.loadSerials();
                    break;
                } else {
                    app.listeners3.AppDialogs.showReloadDataDialog(activity, "date_series",
                            new VuiLogoutCallback(activity, 5));
                    break;
                }
            case 7:
                // Notifications, downloads, profile and settings open with no data check.
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                break;
            case 8:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                break;
            case 9:
                if (activity.hasTvData()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                break;
            case 10:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            case 11:
                // Code 1 selects the live TV default in onConfirm; sign-out is in the callback's
                // onReset.
                app.listeners3.AppDialogs.showLogoutDialog(activity, new VuiLogoutCallback(activity, 1));
                break;
            case 12:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 13:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            // Every code outside 0 to 13 opens live TV, gated on date_tv the same way code 0 gates
            // movies.
            default:
                intent = new Intent(activity, LiveTvActivity.class);
                if (activity.prefs.getString("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                    break;
                } else {
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                    break;
                }
        }
    }
}
