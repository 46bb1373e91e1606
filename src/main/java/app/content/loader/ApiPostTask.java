/*
 * Runs one of four network jobs, chosen by which constructor built the task, and reports the
 * result through the callback passed with it. The private constructor stores a mode constant.
 * onPreExecute, doInBackground and onPostExecute each switch on that mode, so the callback's
 * runtime type must match the mode it came with. The background step fills the shared result
 * fields (status, message, user and server info, list, seasons, info), and onPostExecute hands
 * them to the callback. status starts as "0" and becomes "1" only when login, playlist or series
 * parsing reaches its end; panel mode copies it from the server.
 */
package app.content.loader;

import android.app.Activity;
import android.net.Uri;

import androidx.nemosofts.TaskExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.LoadListener;
import app.callback.LoginCallback;
import app.callback.ResultListener;
import app.iptv.ui.AppUtils;
import app.model.Episode;
import app.model.SeasonItem;
import app.model.ServerInfo;
import app.model.UserInfo;
import app.prefs.ApiClient;
import li.c0_2;

/**
 * POST / download task of the sign-in and details screens:
 * <ul>
 * <li>(LoginCallback, server URL, form): Xtream login on player_api.php, giving status, user info,
 * server info and the allowed output formats;</li>
 * <li>(Activity, browse mode, URL or content URI, ResultListener): M3U playlist download and
 * parse into the entries StreamCache reads ("json_playlist");</li>
 * <li>(Activity, SeriesInfoListener, form): get_series_info into seasons and episodes;</li>
 * <li>(LoadListener, panel form): a panel request such as add_trial, giving status and message.</li>
 * </ul>
 */
public class ApiPostTask extends TaskExecutor<String, String, String> {

    /**
     * Fixed endpoint, used only by the panel constructor.
     */
    public static final String PANEL_URL = "https://panel.example/api";

    /** Callback of get_series_info: seasons (SeasonItem) and episodes (Episode). */
    public interface SeriesInfoListener {
        /**
         * Called from onPreExecute before any request is made.
         */
        void onStart();

        /**
         * seasons holds SeasonItem objects and episodes holds Episode objects; info is the series'
         * "info" object, or an empty JSONObject when the reply has none.
         */
        void onSeriesInfo(String status, ArrayList seasons, ArrayList episodes, JSONObject info);
    }

    /** One M3U entry, stored as JSON in "json_playlist" for StreamCache. */
    public static class PlaylistEntry {
        /**
         * Text after the #EXTINF comma, else tvg-name, else the URL line itself when no #EXTINF
         * came before it.
         */
        public final String playlistName;
        public final String url;
        public final String logo;
        /**
         * group-title, or "Default group" when it is missing or empty.
         */
        public final String group;

        public PlaylistEntry(String playlistName, String url, String logo, String group) {
            this.playlistName = playlistName;
            this.url = url;
            this.logo = logo;
            this.group = group;
        }
    }

    /**
     * PANEL is never matched by name: it is the default branch of every switch below.
     */
    private static final int LOGIN = 0;
    private static final int PLAYLIST = 1;
    private static final int SERIES_INFO = 2;
    private static final int PANEL = 3;

    private final int mode;
    /**
     * Cast in each lifecycle step to the listener type of the matching constructor.
     */
    private final Object callback;
    /**
     * Login server URL, playlist URL or content URI, the stored API URL for series info, or
     * PANEL_URL.
     */
    private final String url;
    /**
     * Request form passed to AppUtils.fetchWithFallback; null and unused in playlist mode.
     */
    private final c0_2 body;
    private final Activity activity;
    /**
     * Only Boolean.TRUE treats url as a content URI; null or FALSE downloads it over HTTP.
     */
    private final Boolean browseMode;

    /**
     * "1" means success; panel mode instead copies whatever the server's "success" field holds.
     */
    private String status = "0";
    private String message = "";
    private UserInfo userInfo = new UserInfo();
    private ServerInfo serverInfo = new ServerInfo();
    /**
     * PlaylistEntry objects in playlist mode and Episode objects in series mode; stays empty for
     * login and panel.
     */
    private final ArrayList list = new ArrayList();
    private final ArrayList seasons = new ArrayList();
    /**
     * Replaced only when the series reply has an "info" object.
     */
    private JSONObject info = new JSONObject();

    public ApiPostTask(LoginCallback callback, String url, c0_2 body) {
        this(LOGIN, callback, url, body, null, null);
    }

    /**
     * With browseMode TRUE, source is a content URI string that is read through the activity's
     * ContentResolver.
     */
    public ApiPostTask(Activity activity, Boolean browseMode, String source, ResultListener callback) {
        this(PLAYLIST, callback, source, null, activity, browseMode);
    }

    public ApiPostTask(Activity activity, SeriesInfoListener callback, c0_2 body) {
        // The API URL is read from ApiClient when the task is built, not when it runs.
        this(SERIES_INFO, callback, new ApiClient(activity).getApiUrl(), body, activity, null);
    }

    public ApiPostTask(LoadListener callback, c0_2 body) {
        this(PANEL, callback, PANEL_URL, body, null, null);
    }

    private ApiPostTask(int mode, Object callback, String url, c0_2 body, Activity activity, Boolean browseMode) {
        this.mode = mode;
        this.callback = callback;
        this.url = url;
        this.body = body;
        this.activity = activity;
        this.browseMode = browseMode;
    }

    @Override
    public void onPreExecute() {
        // Same dispatch as the other two steps, so each callback gets onStart before the
        // background work.
        switch (mode) {
            case LOGIN -> ((LoginCallback) callback).onStart();
            case PLAYLIST -> ((ResultListener) callback).onStart();
            case SERIES_INFO -> ((SeriesInfoListener) callback).onStart();
            default -> ((LoadListener) callback).onStart();
        }
    }

    @Override
    public String doInBackground(String unused) {
        try {
            switch (mode) {
                case LOGIN -> login();
                case PLAYLIST -> playlist();
                // Series and panel fetch here and pass the raw reply on, so their parsers handle a
                // null or empty body themselves; login fetches inside login() because it must
                // first build the URL.
                case SERIES_INFO -> seriesInfo(AppUtils.fetchWithFallback(url, body));
                default -> panel(AppUtils.fetchWithFallback(url, body));
            }
        } catch (Exception e) {
            // A throw part way through can leave seasons or list partly filled, but status still
            // becomes "0"; a message set before the throw is kept.
            status = "0";
            if (message.isEmpty()) {
                message = "Server not responding";
            }
        }
        // onPostExecute ignores this return value and reads the fields instead.
        return status;
    }

    @Override
    public void onPostExecute(String result) {
        switch (mode) {
            // On success the last argument is the comma-joined allowed output formats; on failure
            // it is the error message.
            case LOGIN -> ((LoginCallback) callback).onLoginResult(status, userInfo, serverInfo,
                    "1".equals(status) ? userInfo.allowedOutputFormats : message);
            case PLAYLIST -> ((ResultListener) callback).onLoginEnd(status, message, list);
            // Episodes travel in list, so in this mode list holds Episode objects.
            case SERIES_INFO -> ((SeriesInfoListener) callback).onSeriesInfo(status, seasons, list, info);
            default -> ((LoadListener) callback).onEnd(status, message);
        }
    }

    // ---- Xtream login ----

    /** Server base with "/" at the end; a URL already naming player_api.php keeps its base. */
    static String baseOf(String serverUrl) {
        // A null URL becomes "", which yields "/".
        String base = serverUrl == null ? "" : serverUrl.trim();
        int api = base.indexOf("player_api.php");
        if (api >= 0) {
            base = base.substring(0, api);
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private void login() throws Exception {
        String base = baseOf(url);
        // The form is sent to the base URL plus player_api.php, whatever path the user typed.
        String json = AppUtils.fetchWithFallback(base + "player_api.php", body);
        if (json == null || json.isEmpty()) {
            message = "Server not responding";
            return;
        }
        JSONObject root = new JSONObject(json);
        JSONObject user = root.optJSONObject("user_info");
        // A missing user_info object or any auth value other than 1 fails; the server's own
        // message is used when present.
        if (user == null || user.optInt("auth", 0) != 1) {
            message = user != null ? user.optString("message", "Invalid username or password") : "Invalid username or password";
            return;
        }
        UserInfo u = new UserInfo();
        u.username = user.optString("username");
        u.password = user.optString("password");
        u.message = user.optString("message");
        u.auth = user.optString("auth");
        u.status = user.optString("status");
        // org.json's optString turns a JSON null into the text "null", so null is mapped to ""
        // here.
        u.expDate = user.isNull("exp_date") ? "" : user.optString("exp_date");
        u.isTrial = user.optString("is_trial");
        u.activeCons = user.optString("active_cons");
        u.createdAt = user.optString("created_at");
        u.maxConnections = user.optString("max_connections");
        // Example: ["m3u8","ts"] becomes "m3u8,ts"; a missing array leaves the UserInfo default.
        JSONArray formats = user.optJSONArray("allowed_output_formats");
        if (formats != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < formats.length(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(formats.optString(i));
            }
            u.allowedOutputFormats = sb.toString();
        }
        ServerInfo s = new ServerInfo();
        JSONObject server = root.optJSONObject("server_info");
        // Without server_info the fields keep the ServerInfo defaults, but baseUrl is still set
        // below.
        if (server != null) {
            s.url = server.optString("url");
            s.port = server.optString("port");
            s.httpsPort = server.optString("https_port");
            s.serverProtocol = server.optString("server_protocol");
            s.rtmpPort = server.optString("rtmp_port");
            s.timezone = server.optString("timezone");
            s.timestampNow = server.optString("timestamp_now");
            s.timeNow = server.optString("time_now");
        }
        s.baseUrl = base;
        // Fields are replaced only after both objects are fully built, so an earlier failure
        // leaves the empty defaults.
        userInfo = u;
        serverInfo = s;
        status = "1";
    }

    // ---- M3U playlist ----

    private static final Pattern ATTR = Pattern.compile("([a-zA-Z-]+)=\"([^\"]*)\"");

    private void playlist() throws Exception {
        InputStream in;
        HttpURLConnection connection = null;
        // Browse mode reads a picked file instead of making a network request.
        if (Boolean.TRUE.equals(browseMode)) {
            in = activity.getContentResolver().openInputStream(Uri.parse(url));
        } else {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits 15 s to connect and 30 s between reads; a timeout throws into doInBackground.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any response other than 200 fails with "Playlist not found" and status "0".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                message = "Playlist not found";
                connection.disconnect();
                return;
            }
            in = connection.getInputStream();
        }
        // ContentResolver.openInputStream can return null, which is treated as a missing playlist.
        if (in == null) {
            message = "Playlist not found";
            return;
        }
        // Try-with-resources closes the reader and its stream; finally disconnects the connection,
        // which is null in browse mode.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            parseM3u(reader, list);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Success even when the playlist holds no entries.
        status = "1";
    }

    static void parseM3u(BufferedReader reader, ArrayList out) throws java.io.IOException {
        String line;
        // name is null between entries: #EXTINF sets it and each URL line clears it.
        String name = null;
        String logo = "";
        String group = "";
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                Matcher m = ATTR.matcher(line);
                // Reset on every #EXTINF so attributes from an earlier header do not carry over.
                logo = "";
                group = "";
                String tvgName = "";
                // The end of the last quoted attribute, so a comma inside a value is not taken as
                // the title separator.
                int attrEnd = 0;
                while (m.find()) {
                    attrEnd = m.end();
                    switch (m.group(1)) {
                        case "tvg-logo" -> logo = m.group(2);
                        case "group-title" -> group = m.group(2);
                        case "tvg-name" -> tvgName = m.group(2);
                        default -> { }
                    }
                }
                // Example: #EXTINF:-1 tvg-name="News" group-title="A, B",News HD skips the comma
                // in "A, B" and gives name "News HD" and group "A, B".
                int comma = line.indexOf(',', attrEnd);
                name = comma >= 0 ? line.substring(comma + 1).trim() : tvgName;
                // An empty title falls back to tvg-name, which can itself be "", giving an empty
                // name rather than the URL.
                if (name.isEmpty()) {
                    name = tvgName;
                }
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                // A URL with no #EXTINF before it is named by the URL itself.
                out.add(new PlaylistEntry(name == null ? line : name, line, logo, group.isEmpty() ? "Default group" : group));
                name = null;
                logo = "";
                group = "";
            }
        }
    }

    // ---- get_series_info ----

    private void seriesInfo(String json) throws Exception {
        if (json == null || json.isEmpty()) {
            message = "Server not responding";
            return;
        }
        JSONObject root = new JSONObject(json);
        // Keeps the empty default object when the reply has no "info".
        info = root.optJSONObject("info") == null ? info : root.optJSONObject("info");
        JSONArray seasonArray = root.optJSONArray("seasons");
        JSONObject episodes = root.optJSONObject("episodes");
        ArrayList<String> seasonIds = new ArrayList<>();
        if (seasonArray != null) {
            for (int i = 0; i < seasonArray.length(); i++) {
                JSONObject season = seasonArray.getJSONObject(i);
                String id = season.optString("season_number");
                seasonIds.add(id);
                // A season with no name gets "Season " plus its season_number, e.g. "Season 2".
                seasons.add(new SeasonItem(season.optString("name", "Season " + id), id));
            }
        }
        if (episodes != null) {
            Iterator<String> keys = episodes.keys();
            while (keys.hasNext()) {
                String seasonId = keys.next();
                // Episode keys missing from "seasons" are added as extra seasons after the listed
                // ones, so every key that has episodes has a SeasonItem.
                if (!seasonIds.contains(seasonId)) {
                    seasonIds.add(seasonId);
                    seasons.add(new SeasonItem("Season " + seasonId, seasonId));
                }
                JSONArray array = episodes.optJSONArray(seasonId);
                // Keys whose value is not an array are skipped, but their season entry is still
                // kept.
                if (array == null) {
                    continue;
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject ep = array.getJSONObject(i);
                    // Shadows the info field; this is the episode's own info object.
                    JSONObject info = ep.optJSONObject("info");
                    String cover = info != null ? info.optString("movie_image") : "";
                    String rating = info != null ? info.optString("rating") : "";
                    String duration = info != null ? info.optString("duration") : "";
                    // An episode without its own "season" value takes the key it was listed under.
                    list.add(new Episode(ep.optString("id"), ep.optString("title"),
                            ep.optString("container_extension"), ep.optString("season", seasonId),
                            cover, rating, duration, ep.optString("direct_source")));
                }
            }
        }
        status = "1";
    }

    // ---- panel (add_trial ...) ----

    private void panel(String json) throws Exception {
        if (json == null || json.isEmpty()) {
            message = "Server not responding";
            return;
        }
        // getJSONArray throws when NEMOSOFTS_APP is absent; doInBackground turns that into status
        // "0" with "Server not responding".
        JSONArray array = new JSONObject(json).getJSONArray("NEMOSOFTS_APP");
        // An empty array leaves status "0" and an empty message for onEnd.
        if (array.length() > 0) {
            JSONObject item = array.getJSONObject(0);
            // success is passed on as text, defaulting to "0".
            status = item.optString("success", "0");
            message = item.optString("MSG", "");
        }
    }
}
