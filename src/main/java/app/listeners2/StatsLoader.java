/*
 * Fetches the total movie, series and live channel counts for one of seven home-screen activities
 * and writes them into that activity's text views. The variant decides which activity type the
 * stored BaseActivity is cast to and which helper supplies the totals. doInBackground fills the
 * three public count fields and onPostExecute reads them back, so these fields are the only
 * channel between the two steps. The returned status string is not consulted when the counts are
 * displayed.
 */
package app.listeners2;

import app.iptv.ui.AsyncTaskExecutor;

import ixtavik.solrovex.activity.ui.ChristmasActivity;
import ixtavik.solrovex.activity.ui.HalloweenActivity;
import ixtavik.solrovex.activity.ui.OneUIActivity;
import ixtavik.solrovex.activity.ui.PlayBoxActivity;
import ixtavik.solrovex.activity.ui.RamadanActivity;
import ixtavik.solrovex.activity.ui.SportsActivity;
import ixtavik.solrovex.activity.ui.VUIActivity;

public final class StatsLoader extends AsyncTaskExecutor {
    public final androidx.nemosofts.BaseActivity activity;
    /**
     * The counts start at 0 and keep that value for any total not reached when a lookup throws.
     */
    public int movieCount = 0;
    public int seriesCount = 0;
    public int liveCount = 0;
    /**
     * 0 is Christmas, 1 Halloween, 2 OneUI, 3 PlayBox, 4 Ramadan, 5 Sports, and any other value
     * VUI. The value must match the real class of activity.
     */
    public final int variant;

    public StatsLoader(androidx.nemosofts.BaseActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final String doInBackground() {
        // Returns "1" when all three totals are read and "0" on any exception, including a
        // ClassCastException from a variant that does not match the activity. The totals are read
        // in order, so a failure partway leaves the earlier ones set. For example, if
        // getSeriesSizeAll throws, movieCount holds the new total while seriesCount and liveCount
        // stay 0.
        String text = "0";
        switch (variant) {
            case 0:
                try {
                    movieCount = ((ChristmasActivity) activity).helper.getMovieSizeAll();
                    seriesCount = ((ChristmasActivity) activity).helper.getSeriesSizeAll();
                    liveCount = ((ChristmasActivity) activity).helper.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            case 1:
                try {
                    // Halloween reads its totals through apiClient instead of helper.
                    movieCount = ((HalloweenActivity) activity).apiClient.getMovieSizeAll();
                    seriesCount = ((HalloweenActivity) activity).apiClient.getSeriesSizeAll();
                    liveCount = ((HalloweenActivity) activity).apiClient.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            case 2:
                try {
                    movieCount = ((OneUIActivity) activity).helper.getMovieSizeAll();
                    seriesCount = ((OneUIActivity) activity).helper.getSeriesSizeAll();
                    liveCount = ((OneUIActivity) activity).helper.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            case 3:
                try {
                    movieCount = ((PlayBoxActivity) activity).helper.getMovieSizeAll();
                    seriesCount = ((PlayBoxActivity) activity).helper.getSeriesSizeAll();
                    liveCount = ((PlayBoxActivity) activity).helper.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            case 4:
                try {
                    movieCount = ((RamadanActivity) activity).helper.getMovieSizeAll();
                    seriesCount = ((RamadanActivity) activity).helper.getSeriesSizeAll();
                    liveCount = ((RamadanActivity) activity).helper.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            case 5:
                try {
                    // Sports reads through listLoader, and its display step writes series to
                    // totalSeriesText instead of totalSerialsText.
                    movieCount = ((SportsActivity) activity).listLoader.getMovieSizeAll();
                    seriesCount = ((SportsActivity) activity).listLoader.getSeriesSizeAll();
                    liveCount = ((SportsActivity) activity).listLoader.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
            default:
                try {
                    // Any variant above 5, and also any negative value, treats the activity as
                    // VUIActivity.
                    movieCount = ((VUIActivity) activity).helper.getMovieSizeAll();
                    seriesCount = ((VUIActivity) activity).helper.getSeriesSizeAll();
                    liveCount = ((VUIActivity) activity).helper.getLiveSizeAll();
                    return "1";
                } catch (Exception e) {
                    return text;
                }
        }
    }

    @Override
    public final void onPostExecute(Object s) {
        // Counts are shown whatever doInBackground returned, so a failed load displays zeros or a
        // partial set. The casts here are not inside a try, so a variant that does not match the
        // activity throws at this step.
        switch (variant) {
            case 0:
                // Skipping a finishing activity keeps its views from being updated while it is
                // torn down.
                if (!activity.isFinishing()) {
                    // Each count goes to the view of its own section.
                    CommonHelpers.setFormattedInt(movieCount, ((ChristmasActivity) activity).tvTotalMovies);
                    CommonHelpers.setFormattedInt(seriesCount, ((ChristmasActivity) activity).tvTotalSerials);
                    CommonHelpers.setFormattedInt(liveCount, ((ChristmasActivity) activity).tvTotalLive);
                    return;
                }
                return;
            case 1:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((HalloweenActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((HalloweenActivity) activity).totalSerialsText);
                    CommonHelpers.setFormattedInt(liveCount, ((HalloweenActivity) activity).totalLiveText);
                    return;
                }
                return;
            case 2:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((OneUIActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((OneUIActivity) activity).totalSerialsText);
                    CommonHelpers.setFormattedInt(liveCount, ((OneUIActivity) activity).totalLiveText);
                    return;
                }
                return;
            case 3:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((PlayBoxActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((PlayBoxActivity) activity).totalSerialsText);
                    CommonHelpers.setFormattedInt(liveCount, ((PlayBoxActivity) activity).totalLiveText);
                    return;
                }
                return;
            case 4:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((RamadanActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((RamadanActivity) activity).totalSerialsText);
                    CommonHelpers.setFormattedInt(liveCount, ((RamadanActivity) activity).totalLiveText);
                    return;
                }
                return;
            case 5:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((SportsActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((SportsActivity) activity).totalSeriesText);
                    CommonHelpers.setFormattedInt(liveCount, ((SportsActivity) activity).totalLiveText);
                    return;
                }
                return;
            // The default display branch mirrors the default fetch branch, so variants outside 0
            // to 5 show their counts on VUIActivity's views.
            default:
                if (!activity.isFinishing()) {
                    CommonHelpers.setFormattedInt(movieCount, ((VUIActivity) activity).totalMoviesText);
                    CommonHelpers.setFormattedInt(seriesCount, ((VUIActivity) activity).totalSerialsText);
                    CommonHelpers.setFormattedInt(liveCount, ((VUIActivity) activity).totalLiveText);
                    return;
                }
                return;
        }
    }
}
