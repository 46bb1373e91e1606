/*
 * Reads and writes cached playlist data in SharedPreferences and turns the stored JSON arrays into
 * Category, Channel, Movie and Series objects. The constructor picks one of two preference files,
 * and every other method goes through the shared prefs field. Live and radio entries share the
 * json_live array, movies and series have their own arrays, category arrays are read from a key
 * the caller passes, and M3U entries under json_playlist are split by isStreamUrl into stream and
 * non-stream items. The list methods reparse the whole stored string on every call and catch
 * exceptions, returning an empty or partly filled list instead of throwing.
 */
package ixtavik.solrovex.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.iptv.ui.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.Category;
import app.model.Channel;
import app.model.Movie;
import app.model.Series;

/**
 * Keeps no in-memory copy of the lists: its only state is the preferences file chosen in the
 * constructor, so two instances built with the same mode read and write the same data.
 */
public final class StreamCache {
    public final SharedPreferences prefs;

    // Boolean Prefs
    public Boolean getBooleanPref(String key) {
        // A missing key gives false, and so does a stored value of another type, which makes
        // getBoolean throw ClassCastException.
        try {
            return prefs.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    // Helpers
    public boolean isCategoriesOrdered() {
        // False when is_categories_order is unset or does not hold a boolean.
        return getBooleanPref("is_categories_order");
    }

    public StreamCache(Context context, int mode) {
        // Mode 1 opens the messaging state store and checks for a restore; any other mode opens
        // the app-wide store through the application context, and the passed Context itself is
        // never kept.
        switch (mode) {
            case 1: {
                // Messaging state store; cleared when the app data was restored from a backup
                SharedPreferences preferences = prefs = context.getSharedPreferences(
                    "com.google.android.gms.appid", Context.MODE_PRIVATE);
                // Files in the no-backup directory are left out of Android backups, so finding no
                // marker while the preferences already hold data means that data came back through
                // a restore rather than being written on this install.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        // createNewFile returns true only for the call that actually creates the
                        // marker, so the emptiness check and the possible clear run once, until
                        // the marker file is removed.
                        if (file.createNewFile()) {
                            boolean empty;
                            // Takes the same lock as clearAll. An empty store on first run has
                            // nothing to discard, so a fresh install goes on without a clear.
                            synchronized (this) {
                                empty = preferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                clearAll();
                            }
                        }
                    } catch (IOException e) {
                        // A failed marker creation only logs at debug level and leaves the stored
                        // state as it is; because the file still does not exist, the check runs
                        // again on the next construction.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                // Without this return, control would fall through into default and assign the
                // final prefs a second time.
                return;
            }
            default:
                this.prefs = context.getApplicationContext().getSharedPreferences(
                    "APPLICATION_ID_js_nemosofts", Context.MODE_PRIVATE);
        }
    }

    public synchronized void clearAll() {
        // commit writes synchronously, so the store is already empty on disk when the constructor
        // returns, unlike the queued apply used by the save methods.
        prefs.edit().clear().commit();
    }

    public void saveString(String key, String value) {
        try {
            // apply updates this SharedPreferences instance in memory at once and writes to disk
            // later. Exceptions are dropped, so a failed save is silent.
            prefs.edit().putString(key, value).apply();
        } catch (Exception ignored) {
        }
    }

    public String getPrefString(String key, String defaultValue) {
        try {
            // A stored non-string value makes getString throw. The fallback then ignores
            // defaultValue and returns an empty string only for update_date and null for any other
            // key, which the list methods below treat as no data.
            return prefs.getString(key, defaultValue);
        } catch (Exception e) {
            return key.equals("update_date") ? "" : null;
        }
    }

    public void saveInt(String key, int value) {
        try {
            // Same queued, silent write as saveString.
            prefs.edit().putInt(key, value).apply();
        } catch (Exception ignored) {
        }
    }

    public int getLiveSizeAll() {
        try {
            // 0 when live_size_all is missing or is not an int.
            return prefs.getInt("live_size_all", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public void saveBoolean(String key, Boolean value) {
        try {
            prefs.edit().putBoolean(key, value).apply();
        } catch (Exception ignored) {
        }
    }

    public void clearStreamSizes() {
        try {
            // Zeroes the three size counters and removes the six cached JSON strings in one
            // editor. putString with null removes the key, so later reads fall back to their
            // defaults and the list methods return empty lists.
            prefs.edit()
                .putInt("live_size_all", 0)
                .putString("json_live", null)
                .putString("json_live_cat", null)
                .putInt("movie_size_all", 0)
                .putString("json_movie", null)
                .putString("json_movie_cat", null)
                .putInt("series_size_all", 0)
                .putString("json_series", null)
                .putString("json_series_cat", null)
                .apply();
        } catch (Exception ignored) {
        }
    }

    // Shared Category Helper

    public Category findCategoryById(String categoryId) {
        // Searches only the live category array under json_live_cat, whatever stream type the ID
        // belongs to, and returns the first entry whose category_id equals the argument. The
        // result is null when the ID is null or empty, nothing is stored, no entry matches, or the
        // JSON cannot be parsed.
        if (categoryId == null || categoryId.isEmpty()) return null;
        try {
            String json = getPrefString("json_live_cat", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    if (obj.getString("category_id").equals(categoryId)) {
                        return new Category(
                            obj.getString("category_id"),
                            obj.getString("category_name")
                        );
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public ArrayList getCategories(String categoryId) {
        // The argument is a preference key that holds a JSON array of category_id and
        // category_name objects, not a category ID. Entries keep their stored order; a malformed
        // entry stops the loop, and the categories parsed before it are returned.
        ArrayList categories = new ArrayList<>();
        try {
            String json = getPrefString(categoryId, null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    String catId = jsonObject.getString("category_id");
                    String catName = jsonObject.getString("category_name");
                    categories.add(new Category(catId, catName));
                }
            }
        } catch (Exception ignored) {
        }
        return categories;
    }

    public List getOrderedCategories(String categoryId, String jsonData) {
        // An empty order string means no custom order, so the stored order from getCategories is
        // returned instead.
        if (jsonData.isEmpty()) return getCategories(categoryId);
        ArrayList<Integer> categoryOrder = new ArrayList<>();
        // jsonData is a comma-separated list of IDs. Each token is trimmed and parsed as an int,
        // and tokens that are not numbers are dropped, so "3, x,1" gives [3, 1].
        String[] ids = jsonData.split(",");
        for (String id : ids) {
            try {
                categoryOrder.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {}
        }
        String json = getPrefString(categoryId, null);
        // Unlike getCategories, a missing array or a parse failure returns Collections.emptyList,
        // which callers cannot add to.
        if (json == null) return Collections.emptyList();
        try {
            // Keyed by the category_id string so that orderCategories can match the parsed order
            // against it; a repeated ID keeps its last entry.
            HashMap<String, Category> categoryMap = new HashMap<>();
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String catId = jsonObject.getString("category_id");
                String catName = jsonObject.getString("category_name");
                categoryMap.put(catId, new Category(catId, catName));
            }
            return orderCategories(categoryOrder, categoryMap);
        } catch (Exception ignored) {
            return Collections.emptyList();
        }
    }

    public static ArrayList orderCategories(ArrayList categoryOrder, HashMap categoryMap) {
        // Builds the list in two passes. Example: order [3, 1] over keys "1", "2" and "3" gives
        // category 3, then 1, then 2. Ordered IDs with no matching key are skipped.
        ArrayList result = new ArrayList();
        Set addedKeys = new HashSet();
        for (Object o : categoryOrder) {
            // Order values become keys through String.valueOf, so a stored key such as "07" never
            // matches the parsed 7.
            String key = String.valueOf(((Integer) o));
            Category category = (Category) categoryMap.get(key);
            if (category != null) { result.add(category); addedKeys.add(key); }
        }
        // Categories the order does not name are appended in HashMap iteration order, which is not
        // tied to the stored order.
        for (Map.Entry entry : (Set<Map.Entry>) categoryMap.entrySet()) {
            if (!addedKeys.contains(entry.getKey())) result.add((Category) entry.getValue());
        }
        return result;
    }

    // Live TV

    public ArrayList getLiveStreamsByCategory(String categoryId) {
        ArrayList liveList = new ArrayList();
        // A null or empty ID returns an empty list without reading preferences.
        if (categoryId == null || categoryId.isEmpty()) return liveList;
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Parsing comes before the filter, so every entry, matching or not, must have
                    // name, stream_id and stream_icon. An entry that lacks one of them throws and
                    // ends the scan, and only the matches found before it are returned.
                    Channel live = parseLiveChannel(obj);
                    // Both live and created_live entries of the category are accepted. No
                    // adult-content check is made here, unlike in getAllLiveStreams.
                    if (obj.getString("category_id").equals(categoryId) && obj.getString("stream_type").equals("live")) {
                        liveList.add(live);
                    } else if (obj.getString("category_id").equals(categoryId) && obj.getString("stream_type").equals("created_live")) {
                        liveList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return liveList;
    }

    public ArrayList getArchiveCategories() {
        ArrayList archiveCategories = new ArrayList();
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                // Tracks the IDs already added, so each archive-enabled category appears once, in
                // the order its first archived channel appears.
                Set addedCategories = new HashSet();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // getInt throws when tv_archive is missing or not numeric, which ends the scan
                    // early.
                    if (obj.getInt("tv_archive") == 1 && !addedCategories.contains(obj.getString("category_id"))) {
                        addedCategories.add(obj.getString("category_id"));
                        // Adds whatever findCategoryById returns; that method rereads and reparses
                        // json_live_cat for each new category and gives null when the array has no
                        // such ID.
                        archiveCategories.add(findCategoryById(obj.getString("category_id")));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return archiveCategories;
    }

    public ArrayList getArchiveStreamsByCategory(String categoryId) {
        ArrayList liveList = new ArrayList();
        if (categoryId == null || categoryId.isEmpty()) return liveList;
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Channel live = parseLiveChannel(obj);
                    // Needs tv_archive 1, the given category and stream_type live; created_live
                    // entries are not included here.
                    if (obj.getInt("tv_archive") == 1 && obj.getString("category_id").equals(categoryId) && obj.getString("stream_type").equals("live")) {
                        liveList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return liveList;
    }

    public ArrayList getAllLiveStreams() {
        ArrayList liveList = new ArrayList();
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Names that AppUtils.isAdultContent flags are skipped before parsing. Other
                    // types such as radio_streams are parsed but not added.
                    if (AppUtils.isAdultContent(obj.getString("name"))) continue;
                    Channel live = parseLiveChannel(obj);
                    if (obj.getString("stream_type").equals("live")) {
                        liveList.add(live);
                    } else if (obj.getString("stream_type").equals("created_live")) {
                        liveList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return liveList;
    }

    public ArrayList searchLiveStreams(String query) {
        ArrayList searchData = new ArrayList();
        // A null query, or one shorter than two characters, returns an empty list without reading
        // preferences.
        if (query == null || query.isEmpty() || query.equals(" ") || query.length() == 1) return searchData;
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Channel live = parseLiveChannel(obj);

                    // A name whose lowercase form contains the lowercase query is added whatever
                    // its stream_type. Otherwise it is added only if the uppercase test matches
                    // and stream_type is live. Example: query news matches World NEWS on the first
                    // test.
                    if (!obj.getString("name").toLowerCase().contains(query.toLowerCase())) {
                        if (!obj.getString("name").toUpperCase().contains(query.toUpperCase())
                                || !obj.getString("stream_type").equals("live")) continue;
                    }
                    searchData.add(live);
                }
            }
        } catch (Exception ignored) {
        }
        return searchData;
    }

    // Movies

    public ArrayList getMoviesByCategory(String categoryId) {
        ArrayList vodList = new ArrayList();
        if (categoryId == null || categoryId.isEmpty()) return vodList;
        try {
            String json = getPrefString("json_movie", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Parsing comes before the category check, so every entry needs the fields
                    // that parseMovie reads, rating and category_id included; a missing one ends
                    // the scan.
                    Movie movie = parseMovie(obj);
                    if (obj.getString("category_id").equals(categoryId)) {
                        vodList.add(movie);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return vodList;
    }

    public ArrayList getAllMovies() {
        ArrayList vodList = new ArrayList();
        try {
            String json = getPrefString("json_movie", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Adult-flagged names are skipped before parsing.
                    if (AppUtils.isAdultContent(obj.getString("name"))) continue;
                    Movie movie = parseMovie(obj);
                    vodList.add(movie);
                }
            }
        } catch (Exception ignored) {
        }
        return vodList;
    }

    public ArrayList searchMovies(String query) {
        ArrayList searchData = new ArrayList();
        if (query == null || query.isEmpty() || query.equals(" ") || query.length() == 1) return searchData;
        try {
            String json = getPrefString("json_movie", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // The name is tested before parsing, so entries that do not match only need a
                    // name field.
                    if (!obj.getString("name").toLowerCase().contains(query.toLowerCase())
                            && !obj.getString("name").toUpperCase().contains(query.toUpperCase())) continue;
                    Movie vod = parseMovie(obj);
                    searchData.add(vod);
                }
            }
        } catch (Exception ignored) {
        }
        return searchData;
    }

    public int getMovieSizeAll() {
        try {
            return prefs.getInt("movie_size_all", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    // Series

    public ArrayList getSeriesByCategory(String categoryId) {
        ArrayList seriesList = new ArrayList();
        if (categoryId == null || categoryId.isEmpty()) return seriesList;
        try {
            String json = getPrefString("json_series", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Built before the category test, so an entry missing name, series_id, cover,
                    // rating or category_id ends the scan even when it belongs to another
                    // category.
                    Series series = new Series(
                        obj.getString("name"),
                        obj.getString("series_id"),
                        obj.getString("cover"),
                        obj.getString("rating"),
                        obj.getString("category_id")
                    );
                    if (obj.getString("category_id").equals(categoryId)) {
                        seriesList.add(series);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return seriesList;
    }

    public ArrayList getAllSeries() {
        ArrayList seriesList = new ArrayList();
        try {
            String json = getPrefString("json_series", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Adult-flagged names are skipped before the Series is built.
                    if (AppUtils.isAdultContent(obj.getString("name"))) continue;
                    Series vodSeries = new Series(
                        obj.getString("name"),
                        obj.getString("series_id"),
                        obj.getString("cover"),
                        obj.getString("rating"),
                        obj.getString("category_id")
                    );
                    seriesList.add(vodSeries);
                }
            }
        } catch (Exception ignored) {
        }
        return seriesList;
    }

    public ArrayList searchSeries(String query) {
        ArrayList searchData = new ArrayList();
        if (query == null || query.isEmpty() || query.equals(" ") || query.length() == 1) return searchData;
        try {
            String json = getPrefString("json_series", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Matching is case-insensitive, and only matching entries must carry the
                    // series fields.
                    if (!obj.getString("name").toLowerCase().contains(query.toLowerCase())
                            && !obj.getString("name").toUpperCase().contains(query.toUpperCase())) continue;
                    Series vodSeries = new Series(
                        obj.getString("name"),
                        obj.getString("series_id"),
                        obj.getString("cover"),
                        obj.getString("rating"),
                        obj.getString("category_id")
                    );
                    searchData.add(vodSeries);
                }
            }
        } catch (Exception ignored) {
        }
        return searchData;
    }

    public int getSeriesSizeAll() {
        try {
            return prefs.getInt("series_size_all", 0);
        } catch (Exception e) {
            return 0;
        }
    }

    // M3U Playlist

    public ArrayList getPlaylistGroups(int type) {
        // Unlike the stream and movie builders below, url and group are both required here, so an
        // entry without a group ends the scan.
        ArrayList categories = new ArrayList();
        try {
            String json = getPrefString("json_playlist", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Type 4 collects the group of each entry whose URL isStreamUrl accepts, and
                    // any other type collects the groups of the remaining entries, each as a
                    // Category with an empty ID.
                    if (type == 4) {
                        if (isStreamUrl(obj.getString("url"))) {
                            categories.add(new Category("", obj.getString("group")));
                        }
                        continue;
                    }
                    if (!isStreamUrl(obj.getString("url"))) {
                        categories.add(new Category("", obj.getString("group")));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return categories;
    }

    public ArrayList getPlaylistStreams() {
        ArrayList liveList = new ArrayList();
        try {
            String json = getPrefString("json_playlist", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // Only stream URLs become channels, and the URL takes the slot that
                    // parseLiveChannel fills with stream_id. A missing name, logo or group falls
                    // back to fixed text; the logo falls back to the literal string null, not a
                    // null reference.
                    if (isStreamUrl(obj.getString("url"))) {
                        Channel live = new Channel(
                            obj.optString("playlistName", "Default Name"),
                            obj.getString("url"),
                            obj.optString("logo", "null"),
                            obj.optString("group", "Default group"),
                            "");
                        liveList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return liveList;
    }

    public ArrayList<Movie> getPlaylistMovies() {
        ArrayList movieList = new ArrayList();
        try {
            String json = getPrefString("json_playlist", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // The complement of getPlaylistStreams: entries whose URL isStreamUrl rejects,
                    // such as a link ending in .mp4, become movies with empty strings in the two
                    // other slots.
                    if (!isStreamUrl(obj.getString("url"))) {
                        Movie movie = new Movie(
                            obj.optString("playlistName", "Default Name"),
                            obj.getString("url"),
                            obj.optString("logo", "null"),
                            "",
                            obj.optString("group", "Default group"),
                            "");
                        movieList.add(movie);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return movieList;
    }

    // Radio

    public ArrayList getRadioStreams() {
        ArrayList liveList = new ArrayList();
        try {
            // Radio entries sit in the same json_live array and are told apart only by stream_type
            // radio_streams.
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Channel live = parseLiveChannel(obj);
                    if (obj.getString("stream_type").equals("radio_streams")) {
                        liveList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return liveList;
    }

    public ArrayList getRadioStreamsByCategory(String catId) {
        ArrayList radioList = new ArrayList();
        // A null, empty or "0" category means all radio streams.
        if (catId == null || catId.isEmpty() || "0".equals(catId))
            return getRadioStreams();
        try {
            String json = getPrefString("json_live", null);
            if (json != null) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    Channel live = parseLiveChannel(obj);
                    if (obj.getString("stream_type").equals("radio_streams") && obj.getString("category_id").equals(catId)) {
                        radioList.add(live);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return radioList;
    }

    // Helpers

    private Channel parseLiveChannel(JSONObject obj) throws JSONException {
        // name, stream_id and stream_icon are required and throw JSONException when absent.
        // direct_source is optional and becomes an empty string, and the fourth argument is always
        // empty.
        return new Channel(
            obj.getString("name"),
            obj.getString("stream_id"),
            obj.getString("stream_icon"),
            "",
            obj.optString("direct_source", ""));
    }

    private Movie parseMovie(JSONObject obj) throws JSONException {
        // All five fields read here are required, and the fifth constructor argument is always an
        // empty string.
        return new Movie(
            obj.getString("name"),
            obj.getString("stream_id"),
            obj.getString("stream_icon"),
            obj.getString("rating"),
            "",
            obj.getString("category_id"));
    }

    public static boolean isStreamUrl(String url) {
        // Lowercases the URL and looks anywhere in it for MPEG transport-stream, HLS or DASH
        // markers. Example: a URL ending in /live/5.m3u8 matches .m3u8, while one ending in
        // /movie/5.mp4 matches none and is treated as a non-stream item.
        return url.toLowerCase().contains(".ts") || url.toLowerCase().contains("/ts")
            || url.toLowerCase().contains(".ts?token")
            || url.toLowerCase().contains(".m3u8") || url.toLowerCase().contains("/m3u8")
            || url.toLowerCase().contains(".m3u8?") || url.toLowerCase().contains(".m3u8?token")
            || url.toLowerCase().contains(".mpd") || url.toLowerCase().contains("/mpd");
    }
}
