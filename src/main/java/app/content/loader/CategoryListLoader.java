/*
 * Loads one list in the background for one of three callers, chosen by the constructor: category
 * names from the API or playlist (mode 0), one page of live channels in a playlist group (mode 1),
 * or one page of movies in a playlist group (mode 2). onPreExecute calls the chosen callback's
 * onStart. doInBackground fills the shared results list and returns the status "1" or "0".
 * onPostExecute passes that status and the same list to onResult, so results must be complete
 * before it runs. The fields arg and target hold different objects per mode and are cast back
 * according to mode.
 */
package app.content.loader;

import android.content.Context;

import ixtavik.solrovex.activity.MovieActivity;

import app.listeners.MovieLoadCallback;

import app.iptv.ui.AsyncTaskExecutor;

import app.callback.CategoryCallback;
import app.callback.LiveCallback;

import androidx.nemosofts.BaseActivity;

import app.model.Category;
import app.model.Channel;
import app.model.Movie;

import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import java.util.ArrayList;
import java.util.Collections;

public final class CategoryListLoader extends AsyncTaskExecutor {

    /**
     * Mode 0 keeps the CategoryCallback here; modes 1 and 2 keep the group name to filter on.
     */
    public final Object arg;
    /**
     * A page number starting at 1 in modes 1 and 2; the content type in mode 0.
     */
    public final int page;
    public final StreamCache api;
    /**
     * Mode 0 keeps a DatabaseHelper here for filter ids; modes 1 and 2 keep their callback.
     */
    public final Object target;
    /**
     * Set to 0, 1 or 2 by the constructor; every switch below treats any value other than 0 and 1
     * as mode 2.
     */
    public final int mode;

    /**
     * Filled only by doInBackground and handed unchanged to onResult; it holds Category, Channel
     * or Movie objects depending on mode.
     */
    public final ArrayList results = new ArrayList();

    public CategoryListLoader(BaseActivity activity, int arg, String category, LiveCallback callback) {
        super(0);
        this.mode = 1;
        this.target = callback;
        this.arg = category;
        this.page = arg;
        this.api = new StreamCache(activity, 0);
    }

    public CategoryListLoader(MovieActivity activity, int page, String category, MovieLoadCallback cb) {
        super(0);
        this.mode = 2;
        this.target = cb;
        this.arg = category;
        this.page = page;
        this.api = new StreamCache(activity, 0);
    }

    /**
     * Only mode 0 creates its own DatabaseHelper and stores it in target, while the callback goes
     * into arg.
     */
    public CategoryListLoader(Context context, int arg, CategoryCallback cb) {
        super(0);
        this.mode = 0;
        this.arg = cb;
        this.page = arg;
        this.api = new StreamCache(context, 0);
        this.target = new DatabaseHelper(context);
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                ((CategoryCallback) this.arg).onStart();
                break;
            case 1:
                ((LiveCallback) this.target).onStart();
                break;
            default:
                ((MovieLoadCallback) this.target).onStart();
                break;
        }
    }

    @Override
    public final String doInBackground() {
        switch (this.mode) {
            case 0:
                // In this mode page holds the content type: 1 live, 2 movies, 3 series, 4/5 playlist groups
                DatabaseHelper db = (DatabaseHelper) this.target;
                String result = "0";
                
                try {
                    switch (this.page) {
                        case 1:
                            this.results.addAll(api.getOrderedCategories(
                                "json_live_cat",
                                db.getFilterIds("filter_live")));
                            break;
                        case 2:
                            this.results.addAll(api.getOrderedCategories(
                                "json_movie_cat",
                                db.getFilterIds("filter_movie")));
                            break;
                        case 3:
                            this.results.addAll(api.getOrderedCategories(
                                "json_series_cat",
                                db.getFilterIds("filter_series")));
                            break;
                        case 4:
                        case 5:
                            // Playlist groups are deduplicated by name, and each kept group gets
                            // its position in the group list as its id, so ids can have gaps:
                            // groups A, B, A, C give ids 0, 1 and 3.
                            ArrayList groups = new ArrayList(api.getPlaylistGroups(page));
                            int index = 0;
                            // index advances in the loop header and i in the body, so both hold
                            // the same value on each pass.
                            for (int i = 0; i < groups.size(); index++) {
                                String title = ((Category) groups.get(i)).name;
                                boolean found = false;
                                for (int j = 0; j < this.results.size(); j++) {
                                    if (((Category) this.results.get(j)).name.equals(title)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) this.results.add(new Category(String.valueOf(index), title));
                                i++;
                            }
                            break;
                        // Any other content type returns "0" with an empty list.
                        default:
                            return "0";
                    }
                    // This reverse applies to every content type in this mode, after filtering and
                    // deduplication.
                    if (!this.results.isEmpty() && api.isCategoriesOrdered()) {
                        Collections.reverse(this.results);
                    }
                    result = "1";
                } catch (Exception e) {
                }
                return result;

            case 1:
                try {
                    String groupName = (String) this.arg;
                    ArrayList allChannels = new ArrayList(api.getPlaylistStreams());
                    if (allChannels.isEmpty()) {
                        return "0";
                    }
                    ArrayList filtered = new ArrayList();
                    for (int i = 0; i < allChannels.size(); i++) {
                        // Group names match ignoring case, so "News" and "NEWS" select the same
                        // channels.
                        if (((Channel) allChannels.get(i)).group.equalsIgnoreCase(groupName)) {
                            filtered.add(allChannels.get(i));
                        }
                    }
                    // Boolean.TRUE.equals counts a null preference as off; the reverse happens
                    // before paging, so page 1 then holds the last 35 matching channels.
                    if (Boolean.TRUE.equals(this.api.getBooleanPref("live_order"))) {
                        Collections.reverse(filtered);
                    }
                    // 35 items per page
                    int start = (this.page - 1) * 35;
                    int end = Math.min(start + 35, filtered.size());
                    for (int i = start; i < end; i++) {
                        this.results.add(filtered.get(i));
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }

            default:
                try {
                    String groupName = (String) this.arg;
                    ArrayList allMovies = new ArrayList(api.getPlaylistMovies());
                    if (allMovies.isEmpty()) {
                        return "0";
                    }
                    ArrayList filtered = new ArrayList();
                    for (int i = 0; i < allMovies.size(); i++) {
                        if (((Movie) allMovies.get(i)).group.equalsIgnoreCase(groupName)) {
                            filtered.add(allMovies.get(i));
                        }
                    }
                    // Filtering, ordering and 35-item paging follow the live channel branch,
                    // applied to Movie objects with the movie_order preference.
                    if (Boolean.TRUE.equals(this.api.getBooleanPref("movie_order"))) {
                        Collections.reverse(filtered);
                    }
                    int start = (this.page - 1) * 35;
                    int end = Math.min(start + 35, filtered.size());
                    for (int i = start; i < end; i++) {
                        this.results.add(filtered.get(i));
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Each mode reports to the callback that received onStart, passing the same results list
        // even when the status is "0".
        String status = (String) result;
        switch (this.mode) {
            case 0:
                ((CategoryCallback) this.arg).onResult(status, this.results);
                return;
            case 1:
                ((LiveCallback) this.target).onResult(status, this.results);
                return;
            default:
                ((MovieLoadCallback) this.target).onResult(status, this.results);
                return;
        }
    }
}
