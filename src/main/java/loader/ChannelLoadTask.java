/*
 * Posts one request to the panel and turns the reply into stored app settings. doInBackground
 * builds a JSON request with the helper name and this app's package id, base64-encodes it into a
 * single "data" form field and sends it through AppUtils.fetchWithFallback. The first entry of the
 * reply's array is then stored in three steps: preferences, then static AppData fields, then
 * database tables. The listener hears onStart from onPreExecute and onEnd, with the status and the
 * message field, from onPostExecute.
 */
package loader;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.nemosofts.TaskExecutor;
import androidx.nemosofts.utils.EncrypterUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.LoadListener;
import app.content.loader.ApiPostTask;
import app.data.AppData;
import app.iptv.ui.AppUtils;
import app.model.DnsEntry;
import app.prefs.ApiClient;
import items.SelectPage;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import p6.NotificationItem;

/**
 * Launcher start-up load of the panel's app details (helper "app_details"): about texts, switches
 * and TMDB key go to the preferences, ads / update / notices / the blacklisted servers to AppData,
 * and the XUI and stream DNS lists to their tables. The listener gets "1" on success, else "0" and a message.
 */
public class ChannelLoadTask extends TaskExecutor<String, String, String> {

    /** String values copied as they are into the preferences. */
    private static final String[] STRING_KEYS = {
            "app_email", "app_website", "app_author", "app_contact", "app_description",
            "tmdb_key", "trial_note"
    };

    /** Switches copied into the preferences, with the value used when the panel omits one. */
    private static final String[] FLAG_KEYS = {
            "is_maintenance", "is_apk", "is_vpn", "is_xui", "is_stream_dns", "is_xui_dns", "is_oven",
            "is_download", "is_radio", "is_local_storage", "select_xui", "select_stream",
            "select_playlist", "select_device_id", "select_activation_code", "select_single"
    };
    /**
     * Matched to FLAG_KEYS by index, so both arrays must keep the same length and order (16 each);
     * for example, a reply without is_vpn stores false and one without is_xui stores true.
     */
    private static final boolean[] FLAG_DEFAULTS = {
            false, false, false, true, true, true, true,
            true, true, true, true, true,
            true, true, true, true
    };

    private final Activity activity;
    private final LoadListener listener;
    /**
     * Starts empty, so a successful load hands the listener an empty message; each failure path
     * sets it before returning "0".
     */
    private String message = "";

    public ChannelLoadTask(Activity activity, LoadListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
        listener.onStart();
    }

    @Override
    public String doInBackground(String unused) {
        try {
            JSONObject request = new JSONObject();
            request.put("helper_name", "app_details");
            request.put("application_id", activity.getPackageName());
            HashMap<String, String> form = new HashMap<>();
            form.put("data", EncrypterUtils.toBase64(request.toString()));
            String json = AppUtils.fetchWithFallback(ApiPostTask.PANEL_URL, AppUtils.buildFormBody(form));
            // A null or empty reply is reported the same way as an exception.
            if (json == null || json.isEmpty()) {
                message = "Server not responding";
                return "0";
            }
            JSONArray items = new JSONObject(json).getJSONArray("NEMOSOFTS_APP");
            // Only the first entry is read; an empty array fails with "No data".
            if (items.length() == 0) {
                message = "No data";
                return "0";
            }
            JSONObject app = items.getJSONObject(0);
            // A reply without a success key counts as success; with one, any value but "1" fails
            // and passes on the reply's MSG text, or an empty string.
            if (app.has("success") && !"1".equals(app.optString("success"))) {
                message = app.optString("MSG", "");
                return "0";
            }
            // Each step stores its data on its own, so an exception in a later step leaves the
            // earlier ones saved while the listener still gets "0".
            savePreferences(app);
            saveAppData(app);
            saveTables(app);
            return "1";
        } catch (Exception e) {
            message = "Server not responding";
            return "0";
        }
    }

    @Override
    public void onPostExecute(String status) {
        listener.onEnd(status, message);
    }

    /**
     * Once the key exists, only "true" in any case or "1" count as true: a JSON true or 1 reads as
     * true, while "yes", "0" or an empty value read as false. The fallback is used only when the
     * key is absent.
     */
    private static boolean bool(JSONObject o, String key, boolean fallback) {
        if (!o.has(key)) {
            return fallback;
        }
        String v = o.optString(key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private void savePreferences(JSONObject app) {
        SharedPreferences.Editor editor = new ApiClient(activity).editor;
        for (String key : STRING_KEYS) {
            // A missing string key stores an empty string, replacing whatever an earlier load
            // saved.
            editor.putString(key, app.optString(key, ""));
        }
        for (int i = 0; i < FLAG_KEYS.length; i++) {
            editor.putBoolean(FLAG_KEYS[i], bool(app, FLAG_KEYS[i], FLAG_DEFAULTS[i]));
        }
        // Written only when sent, so an earlier theme value survives a reply without it.
        if (app.has("is_theme")) {
            editor.putInt("is_theme", app.optInt("is_theme", 0));
        }
        editor.apply();
    }

    private static void saveAppData(JSONObject app) {
        AppData.adsEnabled = bool(app, "ad_status", false);
        AppData.adNetwork = app.optString("ad_network", "admob");
        AppData.bannerAdUnitId = app.optString("admob_banner_unit_id", "");
        AppData.interstitialAdUnitId = app.optString("admob_interstitial_unit_id", "");
        AppData.rewardedAdUnitId = app.optString("admob_rewarded_unit_id", "");
        AppData.Y = AppData.interstitialAdUnitId;
        AppData.Z = AppData.rewardedAdUnitId;
        AppData.interstitialEnabled = bool(app, "interstital_ad", false);
        AppData.isInterstitialEnabled = AppData.interstitialEnabled;
        // Clamped to at least 1, so a missing, zero or negative count becomes 1.
        AppData.interstitialInterval = Math.max(1, app.optInt("interstital_ad_click", 1));
        AppData.forceUpdate = bool(app, "app_update_status", false);
        AppData.versionCode = app.optInt("app_new_version", 0);
        AppData.linkUrl = app.optString("app_redirect_url", "");

        // Rebuilt on each load and left empty when the reply has no notifications array; entries
        // that are not objects are skipped.
        ArrayList notifications = new ArrayList();
        JSONArray array = app.optJSONArray("notifications");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject n = array.optJSONObject(i);
                if (n != null) {
                    notifications.add(new NotificationItem(n.optString("notification_title"),
                            n.optString("notification_msg"), n.optString("notification_on")));
                }
            }
        }
        AppData.notificationList = notifications;
        AppData.blacklist = dnsList(app.optJSONArray("blacklist"));
    }

    private void saveTables(JSONObject app) {
        DatabaseHelper db = new DatabaseHelper(activity);
        // Both DNS tables get a list on every load, an empty one when the array is absent.
        db.replaceDnsServers("tbl_dns_xui", dnsList(app.optJSONArray("xui_dns")));
        db.replaceDnsServers("tbl_dns_stream", dnsList(app.optJSONArray("stream_dns")));
        JSONArray pages = app.optJSONArray("select_pages");
        // Unlike the DNS lists, select pages are replaced only when the reply carries the array.
        if (pages != null) {
            ArrayList<SelectPage> list = new ArrayList<>();
            for (int i = 0; i < pages.length(); i++) {
                JSONObject p = pages.optJSONObject(i);
                if (p != null) {
                    list.add(new SelectPage(p.optString("id"), p.optString("title"),
                            p.optString("redirect_type"), p.optString("page_data")));
                }
            }
            db.replaceSelectPages(list);
        }
    }

    /**
     * Never returns null: a null array gives an empty list, entries that are not objects are
     * skipped, and missing title or base fields become empty strings.
     */
    private static ArrayList<DnsEntry> dnsList(JSONArray array) {
        ArrayList<DnsEntry> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.optJSONObject(i);
                if (d != null) {
                    list.add(new DnsEntry(d.optString("dns_title"), d.optString("dns_base")));
                }
            }
        }
        return list;
    }
}
