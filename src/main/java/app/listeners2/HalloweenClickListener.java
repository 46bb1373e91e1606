/*
 * Turns a tap on a Halloween home tile into either opening a section's screen or starting that
 * section's download. The choice depends on the dates stored in activity.preferences and on the
 * activity's isTvDataLoaded check. Reload tiles 4 to 6 ask for confirmation through AppDialogs
 * only when data already exists. They pass a HalloweenNavCallback whose kind decides which section
 * is reloaded. The logout tile hands a kind-0 HalloweenNavCallback to the logout dialog.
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
import ixtavik.solrovex.activity.ui.HalloweenActivity;
import app.listeners3.AppDialogs;

/**
 * Click handler for the Halloween home screen; one instance per tile, and the kind chosen at
 * construction selects the branch. An empty stored date for a section starts its download
 * instead of opening the screen.
 */
public final class HalloweenClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; values 0 to 13 have their own branch, and any other value falls to the
     * default.
     */
    private final int kind;
    private final HalloweenActivity activity;

    public HalloweenClickListener(final HalloweenActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set only in the branches that add an extra; the other branches build their intent
        // inline.
        Intent intent;
        switch (kind) {
            case 0:
                // An empty stored movie date means no movie data yet, so the tap starts the
                // download rather than opening MovieActivity.
                if (activity.preferences.getValue("date_movies").isEmpty()) {
                    activity.loadMovies();
                } else {
                    intent = new Intent(activity, MovieActivity.class);
                    // The "online" pageType extra is passed only to the movie and live TV screens.
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
                break;
            case 1:
                if (activity.preferences.getValue("date_series").isEmpty()) {
                    activity.loadSeries();
                } else {
                    activity.startActivity(new Intent(activity, SeriesActivity.class));
                }
                break;
            case 2:
                // Categories, multiple screen, catch-up and radio open only when isTvDataLoaded
                // returns true; otherwise the tap does nothing.
                if (activity.isTvDataLoaded()) {
                    activity.startActivity(new Intent(activity, CategoriesActivity.class));
                }
                break;
            case 3:
                if (activity.isTvDataLoaded()) {
                    activity.startActivity(new Intent(activity, MultipleScreenActivity.class));
                }
                break;
            // The test here is the reverse of the open tiles. With a stored date the user must
            // confirm a reload, and without one the load starts at once.
            case 4:
                // HalloweenNavCallback kind 2 reloads live TV, 5 movies and 3 series.
                if (!activity.preferences.getValue("date_tv").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_tv", new HalloweenNavCallback(activity, 2));
                } else {
                    // With no date there is nothing to reload, so the download starts without a
                    // dialog.
                    activity.loadLiveTv();
                }
                break;
            case 5:
                if (!activity.preferences.getValue("date_movies").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_movies", new HalloweenNavCallback(activity, 5));
                } else {
                    activity.loadMovies();
                }
                break;
            case 6:
                if (!activity.preferences.getValue("date_series").isEmpty()) {
                    AppDialogs.showReloadDataDialog(activity, "date_series", new HalloweenNavCallback(activity, 3));
                } else {
                    activity.loadSeries();
                }
                break;
            case 7:
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
                break;
            case 8:
                if (activity.isTvDataLoaded()) {
                    activity.startActivity(new Intent(activity, CatchUpActivity.class));
                }
                break;
            case 9:
                if (activity.isTvDataLoaded()) {
                    activity.startActivity(new Intent(activity, RadioActivity.class));
                }
                break;
            case 10:
                activity.startActivity(new Intent(activity, DownloadActivity.class));
                break;
            case 11:
                // The screen binds 11 to iv_profile and 12 to iv_profile_re (logout).
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case 12:
                // The logout itself is done in the callback's onReset, which ignores the kind.
                AppDialogs.showLogoutDialog(activity, new HalloweenNavCallback(activity, 0));
                break;
            case 13:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            // Any other kind (the live tile uses 14) opens live TV, loading it first if needed.
            default:
                // Same rule as tile 0: an empty live TV date starts the download instead of
                // opening LiveTvActivity.
                if (activity.preferences.getValue("date_tv").isEmpty()) {
                    activity.loadLiveTv();
                } else {
                    intent = new Intent(activity, LiveTvActivity.class);
                    intent.putExtra("pageType", "online");
                    activity.startActivity(intent);
                }
        }
    }
}
