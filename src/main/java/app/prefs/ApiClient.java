/*
 * Wraps one private SharedPreferences file as the app's settings store. Typed getters supply a
 * default when a key is absent, and setters write through one shared editor with apply(). Many
 * methods are aliases that forward to a single underlying method, so the different names for one
 * value always read and write the same entry. The login flow writes the type, account id, server
 * URL and login details here, and URL building later reads the server URL back with a trailing
 * slash added.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.AppInitializer;
import app.model.ServerInfo;
import app.model.UserInfo;

/**
 * The app's SharedPreferences wrapper ("APPLICATION_ID_sp_nemosofts"): login type, account,
 * server URL, user and server info of the last login, list update dates and player / UI settings.
 */
public class ApiClient {

    /**
     * Every instance opens this same file by name, so values written through one instance are seen
     * by the others.
     */
    public static final String PREFS_NAME = "APPLICATION_ID_sp_nemosofts";

    private static final String LOGIN_TYPE = "login_type";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String USER_PASS = "user_pass";
    private static final String SERVER_URL = "server_url";
    private static final String ANY_NAME = "any_name";
    private static final String LIVE_FORMAT = "live_format";
    private static final String IS_LOGGED = "islogged";
    /**
     * The value under this key is stored encrypted; getParentalPassword decrypts it through the
     * encoder.
     */
    private static final String ADULT_PASSWORD = "adult_password";

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    /**
     * One editor is created per instance and reused. Each setter applies at once, while
     * setLoginDetails queues many puts before a single apply.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences.Editor prefsEditor;
    /**
     * In this class it is used only to decrypt the stored parental password.
     */
    public final AppInitializer encoder;

    public ApiClient(Context context) {
        encoder = new AppInitializer(context);
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
        prefsEditor = editor;
    }

    // ---- plain values ----

    public String getString(String key) {
        // A missing key reads as an empty string.
        return sharedPreferences.getString(key, "");
    }

    public String getValue(String key) {
        return getString(key);
    }

    public Boolean getFlag(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /** The stored switch, or null when it was never stored. */
    public Boolean getBooleanValue(String key) {
        // Three states: never stored gives null, and a stored switch gives its true or false
        // value.
        return sharedPreferences.contains(key) ? getFlag(key) : null;
    }

    /**
     * Writes the login type, the same as setLoginType.
     */
    public void setKey(String loginType) {
        setLoginType(loginType);
    }

    public void removeKey(String key) {
        editor.remove(key).apply();
    }

    // ---- list update dates (date_tv, date_movies, date_series) ----

    public String getDate(String key) {
        return getString(key);
    }

    public void saveDate(String key) {
        // Stores the current local time as day-month-year followed by 24-hour time; the US locale
        // keeps the digits ASCII.
        editor.putString(key, new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).format(new Date())).apply();
    }

    public void markUpdated(String key) {
        saveDate(key);
    }

    public void setCurrentDate(String key) {
        saveDate(key);
    }

    /**
     * After removal, getDate returns "" for this key again.
     */
    public void clearDate(String key) {
        removeKey(key);
    }

    public void removeDate(String key) {
        removeKey(key);
    }

    // ---- login ----

    /** "one_ui" / "stream" (server login), "playlist", "single_stream", or "none". */
    public String getLoginType() {
        // Returns "none" until some login type has been stored.
        return sharedPreferences.getString(LOGIN_TYPE, "none");
    }

    public String getType() {
        return getLoginType();
    }

    public void setLoginType(String type) {
        editor.putString(LOGIN_TYPE, type).apply();
    }

    public void setPanelType(String type) {
        setLoginType(type);
    }

    public boolean isLoggedIn() {
        // False until a login stores islogged; logout and its aliases set it back to false.
        return sharedPreferences.getBoolean(IS_LOGGED, false);
    }

    public void logout() {
        // Only these two flags change; the user, password, server URL and login details stay
        // stored.
        editor.putBoolean(IS_LOGGED, false).putBoolean("autologin", false).apply();
    }

    public void clearSession() {
        logout();
    }

    public void clearUser() {
        logout();
    }

    /** Id (database row) of the signed-in account; every user-scoped query uses it. */
    public String getUserId() {
        // "0" when no account id has been stored.
        return sharedPreferences.getString(USER_ID, "0");
    }

    public void setUserId(String id) {
        editor.putString(USER_ID, id).apply();
    }

    public void setCurrentAccount(String id) {
        setUserId(id);
    }

    /** The saved playlist account's row id (what the users table gave back) becomes current. */
    public void setAccountData(String id) {
        setCurrentAccount(id);
    }

    public String getUserName() {
        return sharedPreferences.getString(USER_NAME, "");
    }

    public String getUsername() {
        return getUserName();
    }

    public void setUsername(String name) {
        editor.putString(USER_NAME, name).apply();
    }

    public String getPassword() {
        return sharedPreferences.getString(USER_PASS, "");
    }

    public String getUserPassword() {
        return getPassword();
    }

    public void setPassword(String password) {
        editor.putString(USER_PASS, password).apply();
    }

    public String getAnyName() {
        return sharedPreferences.getString(ANY_NAME, "");
    }

    public void setAnyName(String name) {
        editor.putString(ANY_NAME, name).apply();
    }

    public String getProfileName() {
        // Falls back to the user name when no display name is set; for example, any_name "" and
        // user_name "abc" give "abc".
        String name = getAnyName();
        return name.isEmpty() ? getUserName() : name;
    }

    public String getName() {
        return getProfileName();
    }

    // ---- server URL ----

    public void setServerUrl(String url) {
        // Null is stored as "", and every space is removed; for example "abc :80" becomes
        // "abc:80".
        editor.putString(SERVER_URL, url == null ? "" : url.replace(" ", "")).apply();
    }

    /** Server base URL, ending with "/". */
    public String getServerUrl() {
        String url = sharedPreferences.getString(SERVER_URL, "");
        // An empty URL stays empty, so callers never get a lone "/". A slash is added only when it
        // is missing, so "abc:80" gives "abc:80/".
        if (url.isEmpty() || url.endsWith("/")) {
            return url;
        }
        return url + "/";
    }

    /** A playlist login keeps its URL as the session's server URL. */
    public void setLoginUrl(String url) {
        setServerUrl(url);
    }

    public String getServerUrl(String path) {
        // The path is appended to the slash-ended base, so a path that starts with "/" produces a
        // double slash.
        return getServerUrl() + path;
    }

    public String getBaseUrl() {
        return getServerUrl();
    }

    public String getBaseUrl(String path) {
        return getServerUrl(path);
    }

    public String getApiUrl(String file) {
        return getServerUrl(file);
    }

    /** The Xtream API endpoint, server base + "player_api.php". */
    public String getApiUrl() {
        // A base of "abc:80/" gives "abc:80/player_api.php"; with no stored server URL the result
        // is just "player_api.php".
        return getApiUrl("player_api.php");
    }

    public String buildUrl(String file) {
        return getApiUrl(file);
    }

    // ---- user and server info of the last login ----

    public void setLoginDetails(UserInfo user, ServerInfo server) {
        // Writes all fields in one batch. The user name and password here replace any values
        // stored by setUsername or setPassword, and the trial flag becomes true only when isTrial
        // is exactly "1".
        editor.putString(USER_NAME, user.username)
                .putString(USER_PASS, user.password)
                .putString("message", user.message)
                .putString("status", user.status)
                .putString("exp_date", user.expDate)
                .putBoolean("user_is_trial", "1".equals(user.isTrial))
                .putString("active_cons", user.activeCons)
                .putString("created_at", user.createdAt)
                .putString("max_connections", user.maxConnections)
                .putString("allowed_output_formats", user.allowedOutputFormats)
                .putString("port", server.port)
                .putString("https_port", server.httpsPort)
                .putString("server_protocol", server.serverProtocol)
                .putString("timezone", server.timezone);
        // Only a non-empty baseUrl replaces the stored server URL, and unlike setServerUrl it is
        // stored without removing spaces.
        if (server.baseUrl != null && !server.baseUrl.isEmpty()) {
            editor.putString(SERVER_URL, server.baseUrl);
        }
        editor.apply();
    }

    public void setAccountInfo(UserInfo user, ServerInfo server) {
        setLoginDetails(user, server);
    }

    public void saveSession(UserInfo user, ServerInfo server) {
        setLoginDetails(user, server);
    }

    public void saveUserSession(UserInfo user, ServerInfo server) {
        setLoginDetails(user, server);
    }

    /** Expiry as epoch seconds ("" when unlimited). */
    public String getExpiryDate() {
        // Returned exactly as stored; no conversion from epoch seconds happens here.
        return sharedPreferences.getString("exp_date", "");
    }

    public String getExpiration() {
        return getExpiryDate();
    }

    // ---- player and UI settings ----

    /** 0 = default (ts), 1 = ts, 2 = m3u8. */
    public void setLiveFormat(int format) {
        editor.putInt(LIVE_FORMAT, format).apply();
    }

    public void setPlaylistFormat(int format) {
        setLiveFormat(format);
    }

    public String getUserAgent() {
        return sharedPreferences.getString("agent_name", "");
    }

    public String userAgent() {
        return getUserAgent();
    }

    public boolean is24HourFormat() {
        // Defaults to 24-hour when time_format has never been stored.
        return sharedPreferences.getBoolean("time_format", true);
    }

    /** EPG time display: 0 = 24-hour, 1 = 12-hour. */
    public int getEpgDisplayOption() {
        return is24HourFormat() ? 0 : 1;
    }

    public boolean is12Format() {
        return !is24HourFormat();
    }

    public String getParentalPassword() {
        String stored = sharedPreferences.getString(ADULT_PASSWORD, "");
        // An empty stored value returns "" without calling decrypt.
        return stored.isEmpty() ? "" : encoder.decrypt(stored);
    }

    public boolean isDownloadEnabled() {
        return sharedPreferences.getBoolean("is_download", true);
    }

    public boolean canDownload() {
        // Both switches must be on. Each defaults to true, so with nothing stored, downloads are
        // allowed.
        return isDownloadEnabled() && sharedPreferences.getBoolean("ui_download", true);
    }

    public boolean isDownloadAllowed() {
        return canDownload();
    }

    public boolean isRadioEnabled() {
        return sharedPreferences.getBoolean("is_radio", true);
    }

    public boolean isShimmeringHome() {
        return sharedPreferences.getBoolean("shimmer_home", true);
    }

    public boolean isShimmeringDetails() {
        return sharedPreferences.getBoolean("shimmer_details", true);
    }

    public boolean isShimmerEnabled() {
        // This reads the details switch, while getShimmerEnabled reads the home switch.
        return isShimmeringDetails();
    }

    public Boolean getShimmerEnabled() {
        return isShimmeringHome();
    }

    public int getBlurRadius() {
        // The blur radius is 80 until a value is stored.
        return sharedPreferences.getInt("blur_radius", 80);
    }
}
