/*
 * Loads the home screen lists for live channels (mode 0), movies (mode 1) or series (mode 2) in
 * the background, with the callback type fixed by the constructor. onPreExecute calls the
 * callback's onStart. doInBackground fills results according to listType and returns "1" or "0",
 * and onPostExecute hands that status and the list to onResult. Favourites and recents come from
 * DatabaseHelper and everything else from StreamCache, and each mode's order preference decides
 * whether lists are reversed. buildMovieList and buildSeriesList merge several sources through
 * mergeMovies and mergeSeries, which drop repeated ids.
 */
package app.content.loader;

import android.content.Context;

import ixtavik.solrovex.activity.MovieActivity;
import ixtavik.solrovex.activity.SeriesActivity;

import app.listeners.CallbackDispatcher;

import app.model.Movie;
import app.model.Series;

import app.solrovex.handler.ChannelCallbackHandler;

import app.iptv.ui.AsyncTaskExecutor;

import comparator.IndexComparator;

import app.callback.LiveCallback;

import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import java.util.ArrayList;
import java.util.Collections;

public final class HomeContentLoader extends AsyncTaskExecutor {

    public final Object callback;
    public final String categoryId;
    /**
     * Page number starting at 1, used only for category pages of 35 items.
     */
    public final int page;
    public final StreamCache api;
    public final DatabaseHelper storage;
    /**
     * Chooses which list doInBackground builds; other values mean one page of the category in
     * categoryId, and live mode has no merged list, so 4 also falls through to a category page
     * there.
     */
    public final int listType;
    /**
     * Set to 0, 1 or 2 by the constructor; the switches treat any value other than 0 and 1 as
     * series.
     */
    public final int mode;

    /**
     * Filled by doInBackground, directly or through fillLiveList, and passed unchanged to
     * onResult.
     */
    public final ArrayList results = new ArrayList();

    public HomeContentLoader(Context context, int arg, String category, int categoryArg,
                             LiveCallback callback) {
        super(0);
        this.mode = 0;
        this.callback = callback;
        this.listType = categoryArg;
        this.categoryId = category;
        this.page = arg;
        this.api = new StreamCache(context, 0);
        this.storage = new DatabaseHelper(context);
    }

    public HomeContentLoader(MovieActivity activity, int arg, String category, int categoryArg,
                             CallbackDispatcher callback) {
        super(0);
        this.mode = 1;
        this.callback = callback;
        this.listType = categoryArg;
        this.categoryId = category;
        this.page = arg;
        this.api = new StreamCache(activity, 0);
        this.storage = new DatabaseHelper(activity);
    }

    public HomeContentLoader(SeriesActivity activity, int arg, String category, int categoryArg,
                             ChannelCallbackHandler callback) {
        super(0);
        this.mode = 2;
        this.callback = callback;
        this.listType = categoryArg;
        this.categoryId = category;
        this.page = arg;
        this.api = new StreamCache(activity, 0);
        this.storage = new DatabaseHelper(activity);
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                ((LiveCallback) this.callback).onStart();
                break;
            case 1:
                ((CallbackDispatcher) this.callback).onStart();
                break;
            default:
                ((ChannelCallbackHandler) this.callback).onStart();
                break;
        }
    }

    // listType: 1 favourites, 2 recent, 3 top 50 by sort order, 4 merged list (movies/series), else one category page
    @Override
    public final String doInBackground() {
        switch (this.mode) {
            case 0:
                try {
                    if (this.listType == 1) {
                        // booleanValue() throws if the preference is null, and the catch turns
                        // that into status "0"; the order flag is passed to DatabaseHelper rather
                        // than applied here.
                        this.results.addAll(storage.getLiveFavorites(
                            "fav_live",
                            api.getBooleanPref("live_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 2) {
                        this.results.addAll(storage.getLiveFavorites(
                            "recent_live",
                            api.getBooleanPref("live_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 3) {
                        ArrayList channels = new ArrayList(api.getAllLiveStreams());
                        // An empty source returns "0" rather than an empty success, unlike
                        // favourites and recents, which report "1" even when empty.
                        if (channels.isEmpty()) return "0";
                        fillLiveList(channels);
                        return "1";
                    }
                    ArrayList channels = new ArrayList(api.getLiveStreamsByCategory(this.categoryId));
                    if (channels.isEmpty()) return "0";
                    // The reverse happens before slicing, so it changes which channels land on
                    // each page, not only their order within a page.
                    if (Boolean.TRUE.equals(api.getBooleanPref("live_order"))) {
                        Collections.reverse(channels);
                    }
                    if (!channels.isEmpty()) {
                        // 35 items per page
                        int start = (this.page - 1) * 35;
                        int end = Math.min(start + 35, channels.size());
                        for (int i = start; i < end; i++) {
                            this.results.add(channels.get(i));
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }

            case 1:
                try {
                    if (this.listType == 1) {
                        this.results.addAll(storage.getMovieFavorites(
                            "fav_movie",
                            api.getBooleanPref("movie_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 2) {
                        this.results.addAll(storage.getMovieFavorites(
                            "recent_movie",
                            api.getBooleanPref("movie_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 3) {
                        ArrayList movies = new ArrayList(api.getAllMovies());
                        if (movies.isEmpty()) return "0";
                        // Sorting with IndexComparator(5) and then reversing gives that
                        // comparator's descending order. The first 50 are kept, and movie_order
                        // flips only those 50, so the same movies are shown either way.
                        Collections.sort(movies, new IndexComparator(5));
                        Collections.reverse(movies);
                        for (int i = 0; i < Math.min(50, movies.size()); i++) {
                            this.results.add(movies.get(i));
                        }
                        if (Boolean.TRUE.equals(api.getBooleanPref("movie_order"))) {
                            Collections.reverse(this.results);
                        }
                        return "1";
                    }
                    if (this.listType == 4) {
                        this.results.addAll(buildMovieList());
                        // An empty merged list counts as failure.
                        return !this.results.isEmpty() ? "1" : "0";
                    }
                    ArrayList movies = new ArrayList(api.getMoviesByCategory(this.categoryId));
                    if (movies.isEmpty()) return "0";
                    if (Boolean.TRUE.equals(api.getBooleanPref("movie_order"))) {
                        Collections.reverse(movies);
                    }
                    // With 100 movies, page 2 covers indices 35 to 69 and page 3 ends at 100 with
                    // 30 items; a start past the end adds nothing but still returns "1".
                    int start = (this.page - 1) * 35;
                    int end = Math.min(start + 35, movies.size());
                    for (int i = start; i < end; i++) {
                        this.results.add(movies.get(i));
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }

            default:
                try {
                    if (this.listType == 1) {
                        this.results.addAll(storage.getSeriesFavorites(
                            "fav_series",
                            api.getBooleanPref("series_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 2) {
                        this.results.addAll(storage.getSeriesFavorites(
                            "recent_series",
                            api.getBooleanPref("series_order").booleanValue()));
                        return "1";
                    }
                    if (this.listType == 3) {
                        ArrayList allSeries = new ArrayList(api.getAllSeries());
                        if (allSeries.isEmpty()) return "0";
                        // This follows the movie top-50 logic, using IndexComparator(7) and the
                        // series_order preference.
                        Collections.sort(allSeries, new IndexComparator(7));
                        Collections.reverse(allSeries);
                        int end = Math.min(50, allSeries.size());
                        for (int i = 0; i < end; i++) {
                            this.results.add(allSeries.get(i));
                        }
                        if (Boolean.TRUE.equals(api.getBooleanPref("series_order"))) {
                            if (!this.results.isEmpty()) {
                                Collections.reverse(this.results);
                            }
                        }
                        return "1";
                    }
                    if (this.listType == 4) {
                        this.results.addAll(buildSeriesList());
                        return !this.results.isEmpty() ? "1" : "0";
                    }
                    ArrayList series = new ArrayList(api.getSeriesByCategory(this.categoryId));
                    if (series.isEmpty()) return "0";
                    if (Boolean.TRUE.equals(api.getBooleanPref("series_order"))) {
                        Collections.reverse(series);
                    }
                    int start = (this.page - 1) * 35;
                    // Unlike the movie and live loops, subList throws when start exceeds the list
                    // size, so a page past the end returns "0" here instead of an empty "1";
                    // addAll copies the elements of the subList view into results.
                    this.results.addAll(series.subList(start, Math.min(start + 35, series.size())));
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Status and list go to the callback chosen by mode, even when the status is "0" and
        // results is partly filled or empty.
        String status = (String) result;
        switch (this.mode) {
            case 0:
                ((LiveCallback) this.callback).onResult(status, this.results);
                return;
            case 1:
                ((CallbackDispatcher) this.callback).onResult(status, this.results);
                return;
            default:
                ((ChannelCallbackHandler) this.callback).onResult(status, this.results);
                return;
        }
    }

    // Recent, then favourites, then all series, without duplicates, at most 50
    public ArrayList buildSeriesList() {
        DatabaseHelper db = this.storage;
        StreamCache api = this.api;
        ArrayList result = new ArrayList();

        try {
            // Both DatabaseHelper lookups get the series_order flag, so recent and favourite
            // entries arrive in the order it returns for that flag.
            ArrayList recent = new ArrayList(db.getSeriesFavorites("recent_series",
                api.getBooleanPref("series_order").booleanValue()));
            ArrayList fav = new ArrayList(db.getSeriesFavorites("fav_series",
                api.getBooleanPref("series_order").booleanValue()));
            ArrayList all = new ArrayList(api.getAllSeries());
            ArrayList sorted = new ArrayList(all);
            // Uses the IndexComparator constructor that also receives this loader, with 8; this
            // sorted copy sets the order in which the remaining series are appended after recents
            // and favourites.
            Collections.sort(sorted, new IndexComparator(this, 8));
            mergeSeries(result, recent);
            mergeSeries(result, fav);
            // Example: recent [A, B], favourites [B, C] and sorted [D, A] give [A, B, C, D], since
            // each id is kept at its first appearance.
            mergeSeries(result, sorted);

            // The cap applies after merging, so recents and favourites take the first places and
            // the catalogue fills whatever is left of the 50.
            if (result.size() > 50) {
                return new ArrayList(result.subList(0, 50));
            }
        } catch (Exception e) {
        }
        return result;
    }

    // Recent, then favourites, then all movies, without duplicates, at most 50
    public ArrayList buildMovieList() {
        DatabaseHelper db = this.storage;
        StreamCache api = this.api;
        ArrayList result = new ArrayList();

        try {
            ArrayList recent = new ArrayList(db.getMovieFavorites("recent_movie",
                api.getBooleanPref("movie_order").booleanValue()));
            ArrayList fav = new ArrayList(db.getMovieFavorites("fav_movie",
                api.getBooleanPref("movie_order").booleanValue()));
            ArrayList all = new ArrayList(api.getAllMovies());
            ArrayList sorted = new ArrayList(all);
            // Same merge as buildSeriesList, keyed on streamId through mergeMovies and sorted with
            // IndexComparator(this, 6).
            Collections.sort(sorted, new IndexComparator(this, 6));
            mergeMovies(result, recent);
            mergeMovies(result, fav);
            mergeMovies(result, sorted);

            if (result.size() > 50) {
                return new ArrayList(result.subList(0, 50));
            }
        } catch (Exception e) {
        }
        return result;
    }

    public void fillLiveList(ArrayList channels) {
        // The list passed in is sorted and reversed in place, so the caller's copy changes too;
        // the break at i == 49 stops after 50 channels.
        Collections.sort(channels, new IndexComparator(4));
        Collections.reverse(channels);

        for (int i = 0; i < channels.size(); i++) {
            this.results.add(channels.get(i));
            if (i == 49) break;
        }
        // The live_order reverse changes only the order of the 50 kept channels, not which ones
        // were picked.
        if (Boolean.TRUE.equals(this.api.getBooleanPref("live_order")) && !this.results.isEmpty()) {
            Collections.reverse(this.results);
        }
    }

    /**
     * Appends each source movie whose streamId is not yet in target. Items added earlier in the
     * same call are checked too, so repeats inside source are dropped. The linear scan makes the
     * cost grow with target size times source size.
     */
    public static void mergeMovies(ArrayList target, ArrayList source) {
        for (int i = 0; i < source.size(); i++) {
            Movie item = (Movie) source.get(i);
            boolean found = false;
            for (int j = 0; j < target.size(); j++) {
                if (((Movie) target.get(j)).streamId.equals(item.streamId)) {
                    found = true;
                    break;
                }
            }
            if (!found) target.add(item);
        }
    }

    /**
     * Same rule as mergeMovies, keyed on seriesId; the first occurrence wins and keeps its
     * position.
     */
    public static void mergeSeries(ArrayList target, ArrayList source) {
        for (int i = 0; i < source.size(); i++) {
            Series item = (Series) source.get(i);
            boolean found = false;
            for (int j = 0; j < target.size(); j++) {
                if (((Series) target.get(j)).seriesId.equals(item.seriesId)) {
                    found = true;
                    break;
                }
            }
            if (!found) target.add(item);
        }
    }
}
