/*
 * Dispatches taps on GlossyActivity home tiles by the integer kind fixed at construction. A tap
 * opens a screen, starts a load, or shows a dialog whose GlossyCallback does the reload or logout.
 * Whether content is loaded is read from session dates keyed date_tv, date_movies and date_series.
 * An empty date means nothing has been fetched, so the tap loads first instead of opening a screen
 * that has no data yet.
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
import ixtavik.solrovex.activity.ui.GlossyActivity;
import app.listeners3.AppDialogs;

public final class GlossyClickListener implements
        View.OnClickListener {

    private final int kind;
    private final GlossyActivity activity;

    public GlossyClickListener(final GlossyActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        boolean isUpdate;
        // Kind 0 is movies and kind 1 is series. Kinds 2, 3, 8 and 9 need live data: they open
        // their screen only when hasTvDate reports true, and otherwise the tap does nothing here.
        switch (kind) {
            case 0:
                // With date_movies empty the tap starts loadMovies. With a stored date it opens
                // MovieActivity with pageType set to online.
                if (activity.session.getDate("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    intent = new Intent(activity, MovieActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                break;
            case 1:
                if (activity.session.getDate("date_series").isEmpty()) {
                    activity.loadSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                break;
            case 2:
                if (activity.hasTvDate()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                break;
            case 3:
                if (activity.hasTvDate()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                break;
            case 4:
                // Kinds 4, 5 and 6 are reload tiles. With a stored date they ask for confirmation
                // and pass callback kinds 5, 7 and 2, which GlossyCallback maps to live TV, movies
                // and series. With no date they load at once.
                if (!activity.session.getDate("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new GlossyCallback(activity, 5));
                } else {
                    activity.loadLiveTv();
                }
                break;
            case 5:
                isUpdate = !activity.session.getDate("date_movies").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_movies", new GlossyCallback(activity, 7));
                } else {
                    activity.loadMovies();
                }
                break;
            case 6:
                isUpdate = !activity.session.getDate("date_series").isEmpty();
                if (isUpdate) {
                    AppDialogs.showReloadDataDialog(activity, "date_series", new GlossyCallback(activity, 2));
                } else {
                    activity.loadSeries();
                }
                break;
            case 7:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                break;
            case 8:
                if (activity.hasTvDate()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                break;
            case 9:
                if (activity.hasTvDate()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                break;
            case 10:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            case 11:
                // The logout dialog gets a GlossyCallback whose onReset clears the session and
                // opens the user list.
                AppDialogs.showLogoutDialog(activity, new GlossyCallback(activity, 1));
                break;
            case 12:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 13:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            // Every kind not listed, including negative kinds and kinds above 13, is the live TV
            // tile. It loads when date_tv is empty and otherwise opens LiveTvActivity with
            // pageType set to online.
            default:
                if (activity.session.getDate("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    intent = new Intent(activity, LiveTvActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
        }
    }
}
