/*
 * Loads one catalogue (live channels, movies or series, picked by type) from the server's
 * player_api.php endpoint into the StreamCache preferences. onPreExecute wipes that catalogue's
 * cached JSON and count and calls listener.onStart. doInBackground fetches the category list and
 * then the item list, storing each as raw JSON text plus the item count. onPostExecute passes a
 * result code and message to listener.onEnd. Each fetch first tries AppUtils.fetchWithFallback
 * with an auth form, then falls back to a plain GET built by PlayerAPI.getData.
 */
package app.content.loader;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.utils.PlayerAPI;

import app.prefs.ApiClient;
import app.iptv.ui.AppUtils;
import app.iptv.ui.AsyncTaskExecutor;
import app.iptv.ui.HttpsTrustManager;
import ixtavik.solrovex.utils.helper.StreamCache;
import app.callback.LoadListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public final class ContentLoader extends AsyncTaskExecutor {

    /**
     * Selects the catalogue in every switch: 0 is live, 1 is movies, and any other value is
     * series, including negative or unexpected numbers.
     */
    public final int type;
    public final LoadListener listener;
    public final StreamCache prefs;
    public final ApiClient api;
    /**
     * Starts as an empty string, so a successful load reaches onEnd with "" as its message; each
     * failure branch sets it before returning.
     */
    public String message;

    public ContentLoader(FragmentActivity activity, LoadListener listener, int type) {
        super(0);
        this.type = type;
        this.message = "";
        this.listener = listener;
        this.prefs = new StreamCache(activity, 0);
        this.api = new ApiClient(activity);
    }

    @Override
    public void onPreExecute() {
        // Clearing here means a failed load never leaves the previous catalogue in place. After a
        // failure, readers see a null JSON string and a size of 0 rather than old data.
        switch (type) {
            case 0:
                try {
                    prefs.prefs.edit().putInt("live_size_all", 0).putString("json_live", null)
                            .putString("json_live_cat", null).apply();
                } catch (Exception e) {
                    // Clearing the cache is best-effort
                }
                // onStart runs even when the preference edit threw, because the exception is
                // swallowed just above.
                listener.onStart();
                break;
            case 1:
                try {
                    prefs.prefs.edit().putInt("movie_size_all", 0).putString("json_movie", null)
                            .putString("json_movie_cat", null).apply();
                } catch (Exception e) {
                    // Clearing the cache is best-effort
                }
                listener.onStart();
                break;
            default:
                try {
                    prefs.prefs.edit().putInt("series_size_all", 0).putString("json_series", null)
                            .putString("json_series_cat", null).apply();
                } catch (Exception e) {
                    // Clearing the cache is best-effort
                }
                listener.onStart();
        }
    }

    @Override
    public String doInBackground() {
        String response;
        // Result codes: "1" means both lists were stored, "3" means a fetch came back empty, and
        // "0" means an exception was caught.
        switch (type) {
            case 0:
                try {
                    response = fetchLive("get_live_categories");
                    if (response.isEmpty()) {
                        message = "No live categories found";
                        return "3";
                    }

                    // The categories are saved before the streams are requested. If the stream
                    // fetch then fails, json_live_cat holds fresh data while json_live stays null
                    // and live_size_all stays 0 from onPreExecute.
                    prefs.saveString("json_live_cat", response);

                    response = fetchLive("get_live_streams");
                    if (response.isEmpty()) {
                        message = "No live found";
                        return "3";
                    }

                    // Parsing happens before either save, so a body that is not a JSON array
                    // throws here. Neither the count nor the JSON is written in that case.
                    JSONArray jArray = new JSONArray(response);
                    prefs.saveInt("live_size_all", jArray.length());
                    prefs.saveString("json_live", response);
                    return "1";
                } catch (Exception e) {
                    // The fetch helpers catch their own exceptions and return "", so a network
                    // failure ends in "3" above. This branch is reached mainly through a JSONArray
                    // parse error or a failing save.
                    message = "Error loading channel";
                }
                break;
            case 1:
                try {
                    response = fetchMovies("get_vod_categories");
                    if (response.isEmpty()) {
                        message = "No movie categories found";
                        return "3";
                    }

                    prefs.saveString("json_movie_cat", response);

                    response = fetchMovies("get_vod_streams");
                    if (response.isEmpty()) {
                        message = "No movie found";
                        return "3";
                    }

                    // Same ordering as the live branch: the count and JSON are written only after
                    // the array parses. For example, a 250-element array stores movie_size_all =
                    // 250.
                    JSONArray jArray = new JSONArray(response);
                    prefs.saveInt("movie_size_all", jArray.length());
                    prefs.saveString("json_movie", response);
                    return "1";
                } catch (Exception e) {
                    message = "Please try again";
                }
                break;
            default:
                try {
                    response = fetchSeries("get_series_categories");
                    if (response.isEmpty()) {
                        message = "No series categories found";
                        return "3";
                    }

                    prefs.saveString("json_series_cat", response);

                    response = fetchSeries("get_series");
                    if (response.isEmpty()) {
                        message = "No series found";
                        return "3";
                    }

                    JSONArray jArray = new JSONArray(response);
                    prefs.saveInt("series_size_all", jArray.length());
                    prefs.saveString("json_series", response);
                    return "1";
                } catch (Exception e) {
                    message = "An error occurred. Please try again.";
                }
        }
        // Reached only after a catch block's break; every successful or empty path has already
        // returned.
        return "0";
    }

    @Override
    public void onPostExecute(Object object) {
        switch (type) {
            case 0:
                // The cast relies on doInBackground always returning a String.
                String responseLive = (String) object;
                listener.onEnd(responseLive, message);
                break;
            case 1:
                String responseMovie = (String) object;
                listener.onEnd(responseMovie, message);
                break;
            default:
                String responseSeries = (String) object;
                listener.onEnd(responseSeries, message);
        }
    }

    /**
     * Returns the server body for the given action, or "" on any failure. An empty result from
     * fetchWithFallback triggers the GET fallback. An exception from fetchWithFallback skips the
     * fallback entirely and yields "".
     */
    public String fetchSeries(String action) {
        try {
            String body = AppUtils.fetchWithFallback(
                    api.getApiUrl("player_api.php"),
                    AppUtils.buildAuthForm(action, api.getUserName(), api.getPassword()));
            if (!body.isEmpty()) {
                return body;
            }
            // IOExceptions from the fallback are caught by the enclosing catch, so callers only
            // ever see a string.
            return fetchSeriesText(action);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same two-stage fetch as fetchSeries. Callers treat an empty return as "nothing found" and
     * report code "3".
     */
    public String fetchLive(String action) {
        try {
            String body = AppUtils.fetchWithFallback(
                    api.getApiUrl("player_api.php"),
                    AppUtils.buildAuthForm(action, api.getUserName(), api.getPassword()));
            if (!body.isEmpty()) {
                return body;
            }
            return fetchLiveText(action);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same two-stage fetch used for the VOD actions. An empty body from both attempts becomes ""
     * and the caller reports code "3".
     */
    public String fetchMovies(String action) {
        try {
            String body = AppUtils.fetchWithFallback(
                    api.getApiUrl("player_api.php"),
                    AppUtils.buildAuthForm(action, api.getUserName(), api.getPassword()));
            if (!body.isEmpty()) {
                return body;
            }
            return fetchMovieText(action);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Sends the credentials and action as a GET request. The URL is built by PlayerAPI.getData,
     * not as a POST form. enableTlsDefaults is called before the connection is opened.
     */
    public String fetchLiveText(String action) throws IOException {
        HttpsTrustManager.enableTlsDefaults();
        String url = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUserName(), api.getPassword(), action);
        URL getLiveList = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) getLiveList.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();

        // For HTTP error statuses, HttpURLConnection.getInputStream throws an IOException. That
        // propagates to fetchLive, which turns it into "".
        try (InputStream isLiveList = connection.getInputStream();
             BufferedReader readerLiveList = new BufferedReader(new InputStreamReader(isLiveList))) {
            if (isLiveList != null) {
                StringBuilder bufferLiveList = new StringBuilder();
                String stringLive;
                // readLine strips line terminators, so the lines are joined without separators.
                // For JSON this only removes whitespace between tokens, because raw newlines
                // cannot appear inside JSON strings.
                while ((stringLive = readerLiveList.readLine()) != null) {
                    bufferLiveList.append(stringLive);
                }
                return AppUtils.toStringOrDefault(bufferLiveList, "");
            }
            return "";
        }
    }

    /**
     * Identical to fetchLiveText apart from local names; it serves the movie actions.
     */
    public String fetchMovieText(String action) throws IOException {
        HttpsTrustManager.enableTlsDefaults();
        String url = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUserName(), api.getPassword(), action);
        URL getMovieList = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) getMovieList.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();

        try (InputStream isMovieList = connection.getInputStream();
             BufferedReader readerList = new BufferedReader(new InputStreamReader(isMovieList))) {
            if (isMovieList != null) {
                StringBuilder bufferMovieList = new StringBuilder();
                String stringMovie;
                while ((stringMovie = readerList.readLine()) != null) {
                    bufferMovieList.append(stringMovie);
                }
                return AppUtils.toStringOrDefault(bufferMovieList, "");
            }
            return "";
        }
    }

    /**
     * Identical to fetchLiveText apart from local names; it serves get_series_categories and
     * get_series.
     */
    public String fetchSeriesText(String action) throws IOException {
        HttpsTrustManager.enableTlsDefaults();
        String url = PlayerAPI.getData(api.getApiUrl("player_api.php"), api.getUserName(), api.getPassword(), action);
        URL getSeriesList = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) getSeriesList.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();

        try (InputStream isMovieList = connection.getInputStream();
             BufferedReader readerList = new BufferedReader(new InputStreamReader(isMovieList))) {
            if (isMovieList != null) {
                StringBuilder bufferMovieList = new StringBuilder();
                String stringMovie;
                while ((stringMovie = readerList.readLine()) != null) {
                    bufferMovieList.append(stringMovie);
                }
                // An empty buffer, from a body with no lines, yields "". fetchSeries then returns
                // that and the caller reports no series found.
                return AppUtils.toStringOrDefault(bufferMovieList, "");
            }
            return "";
        }
    }

}
