/*
 * Runs one of seven background jobs, chosen by the constructor used, through the executor's
 * three-step lifecycle. onPreExecute shows progress, doInBackground does the work and returns a
 * status string, and onPostExecute updates the screen or hands the result to a callback. The jobs
 * save an encrypted single URL, load a movie's cast, refresh cached live, movie and series lists
 * at launch, fetch media or user account lists, and build movie or series rows from the cache.
 * Each job keeps its inputs and results in owner, first and second, whose types depend on kind.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.JsonReader;
import android.view.View;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.ThemoviedbAPI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;
import ixtavik.solrovex.activity.AddSingleURLActivity;
import ixtavik.solrovex.activity.DetailsMovieActivity;
import ixtavik.solrovex.activity.LauncherActivity;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.adapter.GalleryAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import app.callbacks.ListCallback;
import app.callbacks.UserListCallback;
import comparator.IndexComparator;
import app.data.AppData;
import actions.ActivityClickListener;
import app.iptv.ui.AppUtils;
import app.iptv.ui.AsyncTaskExecutor;
import app.live.MovieFragment;
import app.live.SeriesFragment;
import app.model.CastMember;
import app.model.CategoryItem;
import app.model.MediaItem;
import app.model.UserAccount;
import li.c0_2;
import app.core.AppInitializer;
import app.prefs.ApiClient;
import app.util.AppDataCloser;
import java.io.IOException;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SettingsUpdateTask extends AsyncTaskExecutor {

    /**
     * Holds the activity or fragment for kinds 0, 1, 5 and 6, the dispatcher for kind 2, and the
     * result list for kinds 3 and 4.
     */
    public final Object owner;
    /**
     * Holds the name for kind 0, the movie id for kind 1, a StreamCache for kind 2, the request
     * for kinds 3 and 4, and the category list for kinds 5 and 6.
     */
    public final Object first;
    /**
     * Holds the URL for kind 0, the cast list for kind 1, an ApiClient for kind 2, the callback
     * for kinds 3 and 4, and the movie or series list for kinds 5 and 6.
     */
    public final Object second;
    /**
     * Selects the branch in all three lifecycle methods. Values run from 0 to 6, and kind 6 is
     * reached only through the default branches.
     */
    public final int kind;

    /**
     * Kind 2, the launch refresh. The dispatcher's target must be a LauncherActivity, because the
     * pre and post steps cast it to one.
     */
    public SettingsUpdateTask(LauncherActivity activity, CallbackDispatcher manager) {
        super(0);
        this.kind = 2;

        this.owner = manager;
        this.second = new ApiClient(activity);
        this.first = new StreamCache(activity, 0);
    }

    /**
     * Kind 4: fetches user accounts into a new list that is later passed to the callback.
     */
    public SettingsUpdateTask(UserListCallback callback, c0_2 request) {
        super(0);
        this.kind = 4;

        this.owner = new ArrayList<>();
        this.second = callback;
        this.first = request;
    }

    /**
     * Kind 3: fetches media items into a new list that is later passed to the callback.
     */
    public SettingsUpdateTask(ListCallback callback, c0_2 request) {
        super(0);
        this.kind = 3;

        this.owner = new ArrayList<>();
        this.second = callback;
        this.first = request;
    }

    /**
     * Kind 0: stores one named URL for the add-URL screen.
     */
    public SettingsUpdateTask(AddSingleURLActivity activity, String name, String url) {
        super(0);
        this.kind = 0;

        this.owner = activity;
        this.first = name;
        this.second = url;
    }

    /**
     * Kind 5: fills fresh category and movie lists from the fragment's cache.
     */
    public SettingsUpdateTask(MovieFragment fragment) {
        super(0);
        this.kind = 5;

        this.owner = fragment;
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
    }

    /**
     * Kind 6: fills fresh category and series lists from the fragment's cache.
     */
    public SettingsUpdateTask(SeriesFragment fragment) {
        super(0);
        this.kind = 6;

        this.owner = fragment;
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
    }

    /**
     * Kind 1: loads the cast for the given movie id into a new list.
     */
    public SettingsUpdateTask(DetailsMovieActivity activity, String movieId) {
        super(0);
        this.kind = 1;

        this.owner = activity;
        this.first = movieId;
        this.second = new ArrayList<>();
    }

    /**
     * Counts the top-level elements of a JSON array by stepping over each with skipValue, so no
     * element is built into an object. For example, [{"a":1},[2,3],4] gives 3. Empty text gives 0,
     * as does text that is not an array (IllegalStateException) or is malformed (IOException). A
     * null argument is not handled.
     */
    public static int countJsonArray(String json) {
        if (json.isEmpty()) {
            return 0;
        }
        try (JsonReader reader = new JsonReader(new StringReader(json))) {
            int count = 0;
            reader.beginArray();
            while (reader.hasNext()) {
                reader.skipValue();
                count++;
            }
            reader.endArray();
            return count;
        } catch (IOException | IllegalStateException _) {
            return 0;
        }
    }

    /**
     * Prepares the UI or callback before the work runs, one branch per kind.
     */
    @Override
    public final void onPreExecute() {

        switch (kind) {
            case 0 -> {
                // Passes false to showAddProgress, the opposite of the call made after a failed
                // save.
                AddSingleURLActivity.showAddProgress((AddSingleURLActivity) this.owner, false);
                ((AddSingleURLActivity) this.owner).progressDialog.show();
            }
            // Shows the cast heading and spinner and hides the list until the result arrives.
            case 1 ->  {
                ((DetailsMovieActivity) this.owner).findViewById(R.id.tv_top_cast).setVisibility(View.VISIBLE);
                ((DetailsMovieActivity) this.owner).findViewById(R.id.pb_cast).setVisibility(View.VISIBLE);
                ((DetailsMovieActivity) this.owner).findViewById(R.id.rv_cast).setVisibility(View.GONE);
            }
            case 2 -> ((LauncherActivity) ((CallbackDispatcher) this.owner).target).splashProgressBar.setVisibility(View.VISIBLE);
            case 3 -> ((ListCallback) this.second).onStart();
            case 4 -> ((UserListCallback) this.second).onStart();
            case 5 -> ((MovieFragment) this.owner).progressBar.setVisibility(View.VISIBLE);
            default -> ((SeriesFragment) this.owner).progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "1" on success and "0" when any exception is caught. Kind 2 also returns "2" when no
     * refresh is due. onPostExecute branches on these strings.
     */
    @Override
    public final String doInBackground() {
        return switch (kind) {
            case 0 -> {

                try {
                    // Both the name and the URL are encrypted with the database helper's cipher
                    // before the insert, so the table holds only cipher text.
                    DatabaseHelper dbHelper = ((AddSingleURLActivity) this.owner).themeHelper;
                    String name = (String) this.first;
                    String url = (String) this.second;
                    AppInitializer encryptor = dbHelper.urlCipher;
                    String encryptedName = encryptor.encrypt(name);
                    // Spaces in the URL become %20 before encryption; other characters pass
                    // through unchanged.
                    String encryptedUrl = encryptor.encrypt(url.replace(" ", "%20"));
                    ContentValues values = new ContentValues();
                    values.put("any_name", encryptedName);
                    values.put("single_url", encryptedUrl);
                    dbHelper.database.insert("single", null, values);
                    // Reached only when the insert did not throw; a failed insert counts as
                    // failure below.
                    yield "1";

                } catch (Exception ex) {
                    yield  "0";
                }
            }
            case 1 -> {

                try {
                    String response;
                    // Reads the stored API key; an absent key reads as the empty default.
                    String tmdbKey = ((SharedPreferences) ((DetailsMovieActivity) this.owner).favHelper.prefs).getString("tmdb_key", "");
                    // A null movie id leaves the response empty. new JSONObject("") then throws,
                    // and the catch yields "0".
                    if (((String) this.first) == null || tmdbKey == null) {
                        response = "";
                    } else {
                        response = AppUtils.fetchWithBearer(ThemoviedbAPI.getMovieCredits((String) this.first),
                                tmdbKey);

                    }

                    JSONArray mainArray = new JSONObject(response).getJSONArray("cast");
                    for (int i = 0; i < mainArray.length(); i++) {

                        JSONObject object = mainArray.getJSONObject(i);

                        object.getString("id");
                        String cast_name  = object.getString("name");
                        // An empty profile_path is stored as the text "null"; otherwise any spaces
                        // are replaced with %20.
                        String profileWoman = object.getString("profile_path").isEmpty() ? "null" : object.getString("profile_path").replace(" ","%20");

                        CastMember movie = new CastMember(cast_name, profileWoman);
                        ((ArrayList<CastMember>) this.second).add(movie);
                    }
                    yield "1";

                } catch (Exception ex) {
                    yield  "0";
                }
            }
            case 2 -> {

                try {
                    // Only when a refresh is due: the new time stamp is stored, then series,
                    // movies and live streams are refreshed in that order. Each update method
                    // catches its own errors, so "1" is returned even if every fetch fails.
                    if (needsDateUpdate()) {
                        StreamCache cache = (StreamCache) this.first;

                        Calendar utcCalendar = Calendar.getInstance();
                        // Uses the same dd-MM-yyyy HH:mm:ss pattern that needsDateUpdate parses,
                        // in the device's default time zone; the two patterns must stay identical.
                        cache.saveString("update_date", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(utcCalendar.getTime()));

                        updateSeries();
                        updateMovies();
                        updateLiveStreams();

                        yield "1";
                    } else {
                        yield "2";
                    }
                } catch (Exception ex) {
                    yield  "0";
                }
            }
            case 3 -> {

                try {
                    // Posts the request through fetchWithFallback and expects an object whose
                    // named array holds the entries.
                    String response = AppUtils.fetchWithFallback("https://panel.example/api", (c0_2) this.first);

                    JSONArray mainArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");
                    for (int i = 0; i < mainArray.length(); i++) {
                        JSONObject objJson = mainArray.getJSONObject(i);

                        // Only entries without a success key become media items. An entry with
                        // success must also have MSG, or getString throws and the job returns "0".
                        if (!objJson.has("success")) {

                            MediaItem contactDto = new MediaItem(
                                    objJson.getString("poster_image"));

                            ((ArrayList<MediaItem>) this.owner).add(contactDto);

                        } else {
                            objJson.getString("success");
                            objJson.getString("MSG");
                        }
                    }
                    yield "1";

                } catch (Exception ex) {
                    yield  "0";
                }
            }
            case 4 -> {

                try {
                    String response = AppUtils.fetchWithFallback("https://panel.example/api", (c0_2) this.first);
                    JSONArray mainArray = new JSONObject(response).getJSONArray("NEMOSOFTS_APP");

                    for (int i = 0; i < mainArray.length(); i++) {
                        JSONObject objJson = mainArray.getJSONObject(i);

                        if (!objJson.has("success")) {

                            objJson.getString("id");
                            // Each required field is read with getString, so a missing one throws.
                            // The job then returns "0", but accounts added before the failing
                            // entry stay in the list passed to the callback.
                            String xuserType = objJson.getString("user_type");
                            String xuserName = objJson.getString("user_name");
                            String xuserPass = objJson.getString("user_password");
                            String xdnsBase  = objJson.getString("dns_base");
                            if (objJson.has("device_id")) {
                                objJson.getString("device_id");
                            } else if (objJson.has("activation_code")) {
                                objJson.getString("activation_code");
                            }

                            UserAccount contactDto = new UserAccount(
                                    xuserType, xuserName, xuserPass, xdnsBase);

                            ((ArrayList<UserAccount>) this.owner).add(contactDto);

                        } else {
                            objJson.getString("success");
                            objJson.getString("MSG");
                        }
                    }
                    yield "1";

                } catch (Exception ex) {
                    yield  "0";
                }
            }
            case 5 -> {

                // Both lists belong to this task and start empty, so each run begins with no
                // leftover entries.
                ArrayList categories = (ArrayList) this.first;
                ArrayList movies = (ArrayList) this.second;
                try {

                    MovieFragment fragment = (MovieFragment) this.owner;

                    StreamCache cacheManager = fragment.appHelper;
                    ArrayList<CategoryItem> items = fragment.items;

                    categories.addAll(cacheManager.getCategories("json_movie_cat"));
                    movies.addAll(cacheManager.getAllMovies());

                    if (!movies.isEmpty()) {
                        // Sorting with IndexComparator(11) and then reversing gives the opposite
                        // of that comparator's order.
                        java.util.Collections.sort(movies, new IndexComparator(11));
                        java.util.Collections.reverse(movies);
                    }

                    // This yield leaves the switch at once with "0", so no slider or rows are
                    // built unless both the categories and the movies have entries.
                    if (categories.isEmpty() || movies.isEmpty()) {
                        yield "0";
                    }
                    fragment.addSlider(items, movies);

                    MovieFragment.buildCategories(categories, items, movies);

                    // first page holds five rows
                    if (!items.isEmpty()) {
                        // Example: page 2 with 7 rows gives startIndex 5 and endIndex min(10, 7) =
                        // 7, so rows 5 and 6 are added. A start at or beyond the row count adds
                        // nothing.
                        int startIndex = (fragment.page - 1) * 5;
                        int endIndex = Math.min(startIndex + 5, items.size());
                        for (int i = startIndex; i < endIndex; i++) {
                            fragment.movies.add(items.get(i));
                        }
                    }
                    yield "1";
                } catch (Exception ex) {
                    yield  "0";
                }
            }
            default -> {

                // Same flow as kind 5, using the series cache key and the series list.
                ArrayList categories = (ArrayList) this.first;
                ArrayList series = (ArrayList) this.second;
                try {

                    SeriesFragment fragment = (SeriesFragment) this.owner;

                    StreamCache cacheManager = fragment.appHelper;
                    ArrayList<CategoryItem> items = fragment.items;

                    categories.addAll(cacheManager.getCategories("json_series_cat"));
                    series.addAll(cacheManager.getAllSeries());

                    if (!series.isEmpty()) {
                        // Sorting with IndexComparator(12) and then reversing gives the opposite
                        // of that comparator's order.
                        java.util.Collections.sort(series, new IndexComparator(12));
                        java.util.Collections.reverse(series);
                    }

                    // Returns "0" before any rows are built unless both lists have entries.
                    if (categories.isEmpty() || series.isEmpty()) {
                        yield "0";
                    }
                    fragment.addSlider(items, series);

                    SeriesFragment.buildCategories(categories, items, series);

                    // first page holds five rows
                    if (!items.isEmpty()) {
                        // The same five-row page slice as kind 5; for example, page 1 takes rows 0
                        // to 4.
                        int startIndex = (fragment.page - 1) * 5;
                        int endIndex = Math.min(startIndex + 5, items.size());
                        for (int i = startIndex; i < endIndex; i++) {
                            fragment.movies.add(items.get(i));
                        }
                    }
                    yield "1";

                } catch (Exception ex) {
                    yield  "0";
                }
            }
        };
    }

    /**
     * Decides whether the launch refresh is due. With no stored stamp, it writes the current time
     * and returns true. Otherwise it returns true only when the whole hours since the stamp exceed
     * the add_data setting, which defaults to 5. A stamp that cannot be parsed gives false.
     */
    @SuppressWarnings({"ConstantConditions", "BooleanMethodIsAlwaysInverted"})
    public boolean needsDateUpdate() {
        StreamCache cache = (StreamCache) this.first;
        if (cache.getPrefString("update_date", "").isEmpty()) {
            Calendar utcCalendar = Calendar.getInstance();
            cache.saveString("update_date", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(utcCalendar.getTime()));
            return true;
        }

        Boolean value = true;
        String date_time = cache.getPrefString("update_date", "");
        ApiClient apiClient = (ApiClient) this.second;
        int getUpdate = ((SharedPreferences) apiClient.prefs).getInt("add_data", 5);
        boolean isHour;
        try {
            if (date_time.isEmpty()) {
                isHour = false;
            } else {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                Date date_update = format.parse(date_time);
                long millis = new Date().getTime() - date_update.getTime();
                // Integer division drops partial hours: 5 h 59 min counts as 5, and 5 is not
                // greater than 5, so nothing runs until 6 full hours have passed.
                int hours = (int) (millis / (1000 * 60 * 60));
                isHour = hours > getUpdate;
            }
        } catch (Exception ex) {
            isHour = false;
        }
        // Comparing the Boolean true with isHour simply returns isHour.
        return value.equals(isHour);
    }

    /**
     * Refreshes the cached live stream JSON only when date_tv holds a value and auto_update_live
     * is on (it defaults to on). Any exception leaves the cache unchanged.
     */
    public void updateLiveStreams() {
        StreamCache cache = (StreamCache) this.first;
        ApiClient apiClient = (ApiClient) this.second;
        try {
            if (!apiClient.getValue("date_tv").isEmpty()) {
                String date_time = apiClient.getValue("date_tv");
                boolean enableUpdate = ((SharedPreferences) apiClient.prefs).getBoolean("auto_update_live", true);
                if (enableUpdate && !date_time.isEmpty()) {
                    // The auth form names the get_live_streams action and sends the stored
                    // username and password.
                    String jsonValue = AppUtils.fetchWithFallback(apiClient.buildUrl("player_api.php"), AppUtils.buildAuthForm("get_live_streams", apiClient.getUsername(), apiClient.getPassword()));
                    if (!jsonValue.isEmpty()) {
                        int size = countJsonArray(jsonValue);
                        // Saves the new JSON only when it has elements and its count differs from
                        // the stored count. With 120 cached and 120 fetched, nothing is written.
                        if (size != 0 && size != cache.getLiveSizeAll()) {
                            cache.saveInt("live_size_all", size);
                            cache.saveString("json_live", jsonValue);
                            // The home reloads the live section when it next opens.
                            AppData.reloadLive = "1";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // keep the cached list on failure
        }
    }

    /**
     * Same rules as updateLiveStreams, using date_movies, auto_update_movies and the
     * get_vod_streams action. A changed count updates movie_size_all and json_movie and sets
     * reloadMovies.
     */
    public void updateMovies() {
        StreamCache cache = (StreamCache) this.first;
        ApiClient apiClient = (ApiClient) this.second;
        try {
            if (!apiClient.getValue("date_movies").isEmpty()) {
                String date_time = apiClient.getValue("date_movies");
                boolean enableUpdate = ((SharedPreferences) apiClient.prefs).getBoolean("auto_update_movies", true);
                if (enableUpdate && !date_time.isEmpty()) {
                    String jsonValue = AppUtils.fetchWithFallback(apiClient.buildUrl("player_api.php"), AppUtils.buildAuthForm("get_vod_streams", apiClient.getUsername(), apiClient.getPassword()));
                    if (!jsonValue.isEmpty()) {
                        int size = countJsonArray(jsonValue);
                        if (size != 0 && size != cache.getMovieSizeAll()) {
                            cache.saveInt("movie_size_all", size);
                            cache.saveString("json_movie", jsonValue);
                            AppData.reloadMovies = "1";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // keep the cached list on failure
        }
    }

    /**
     * Same rules as updateLiveStreams, using date_series, auto_update_series and the get_series
     * action. A changed count updates series_size_all and json_series and sets reloadSeries.
     */
    public void updateSeries() {
        StreamCache cache = (StreamCache) this.first;
        ApiClient apiClient = (ApiClient) this.second;
        try {
            if (!apiClient.getValue("date_series").isEmpty()) {
                String date_time = apiClient.getValue("date_series");
                boolean enableUpdate = ((SharedPreferences) apiClient.prefs).getBoolean("auto_update_series", true);
                if (enableUpdate && !date_time.isEmpty()) {
                    String jsonValue = AppUtils.fetchWithFallback(apiClient.buildUrl("player_api.php"), AppUtils.buildAuthForm("get_series", apiClient.getUsername(), apiClient.getPassword()));
                    if (!jsonValue.isEmpty()) {
                        int size = countJsonArray(jsonValue);
                        if (size != 0 && size != cache.getSeriesSizeAll()) {
                            cache.saveInt("series_size_all", size);
                            cache.saveString("json_series", jsonValue);
                            AppData.reloadSeries = "1";
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // keep the cached list on failure
        }
    }

    /**
     * Receives the status string from doInBackground and finishes the UI for each kind.
     */
    @Override
    public final void onPostExecute(Object result) {

        switch (kind) {
            case 0 -> {
                AddSingleURLActivity activity = (AddSingleURLActivity) this.owner;
                // A finishing activity gets no UI updates at all.
                if (activity.isFinishing()) {
                    return;
                }
                activity.progressDialog.dismiss();
                if (((String) result).equals("1")) {
                    activity.preferences.setKey("single_stream");
                    // On success, a key is stored, then AddSingleUrlRunnable with kind 1 is posted
                    // to the main looper to run 500 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new AddSingleUrlRunnable(activity, 1), 500);
                } else {
                    AddSingleURLActivity.showAddProgress(activity, true);
                    Toasty.makeText(activity, activity.getString(R.string.err_file_invalid), 0);
                }
            }
            case 1 -> {
                DetailsMovieActivity activity = (DetailsMovieActivity) this.owner;
                if (activity.isFinishing()) {
                    return;
                }
                // The spinner is hidden on every path past the finishing check. On "0", the
                // heading stays visible and the list stays hidden, as onPreExecute left them.
                activity.findViewById(R.id.pb_cast).setVisibility(View.GONE);
                if (((String) result).equals("1")) {
                    ArrayList<CastMember> itemMain = (ArrayList<CastMember>) this.second;
                    if (itemMain != null && !itemMain.isEmpty()) {
                        RecyclerView rv_cast = activity.findViewById(R.id.rv_cast);
                        rv_cast.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                        rv_cast.setItemAnimator(new DefaultItemAnimator());

                        // The adapter gets a click listener of kind 9 bound to this activity and
                        // the same cast list.
                        GalleryAdapter catAdapter = new GalleryAdapter(itemMain, new ActivityClickListener(9, activity, itemMain), 1);
                        rv_cast.setAdapter(catAdapter);

                        activity.findViewById(R.id.tv_top_cast).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.rv_cast).setVisibility(View.VISIBLE);
                    } else {
                        activity.findViewById(R.id.tv_top_cast).setVisibility(View.GONE);
                    }
                }
            }
            case 2 -> {
                LauncherActivity activity = (LauncherActivity) ((CallbackDispatcher) this.owner).target;
                // The splash is hidden and proceed is called only when the activity is still
                // alive. The status, whether "0", "1" or "2", does not change this path.
                if (!activity.isFinishing()) {
                    activity.splashProgressBar.setVisibility(View.GONE);
                    AppDataCloser.proceed(activity);
                }
                // The executor is shut down whether or not the activity was finishing.
                this.shutdownExecutor();
            }
            // Passes the status and the media list to the callback; on "0" the list may be partly
            // filled.
            case 3 -> ((ListCallback) this.second).onEnd((String) result, (ArrayList<MediaItem>) this.owner);
            // Passes the status and the account list to the callback; on "0" the list may be
            // partly filled.
            case 4 -> ((UserListCallback) this.second).onResult((String) result, (ArrayList<UserAccount>) this.owner);
            case 5 -> {
                MovieFragment fragment = (MovieFragment) this.owner;
                // A fragment no longer attached to an activity is left untouched.
                if (fragment.getActivity() == null) {
                    return;
                }
                if (((String) result).equals("1")) {
                    fragment.updateAdapter();
                } else {
                    fragment.progressBar.setVisibility(View.GONE);
                    // On failure, clears the stored date_movies value, hides progress and shows
                    // the no-data message.
                    fragment.cacheManager.removeKey("date_movies");
                    Toasty.makeText(fragment.getActivity(), fragment.getString(R.string.err_no_data_found), 0);
                }
            }
            default -> {
                SeriesFragment fragment = (SeriesFragment) this.owner;
                if (fragment.getActivity() == null) {
                    return;
                }
                // On success, updates the adapter and sets loadingFlag to true. On failure, sets
                // loadingFlag to false, clears date_series, hides progress and shows the no-data
                // message.
                if (((String) result).equals("1")) {
                    fragment.updateAdapter();
                    fragment.loadingFlag = true;
                } else {
                    fragment.loadingFlag = false;
                    fragment.progressBar.setVisibility(View.GONE);
                    fragment.cacheManager.removeKey("date_series");
                    Toasty.makeText(fragment.getActivity(), fragment.getString(R.string.err_no_data_found), 0);
                }
            }
        }
    }
}
