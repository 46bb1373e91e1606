/*
 * Loads saved VPN profiles from a private preferences file, where they are kept as one
 * Gson-serialised JSON array under a fixed key, and returns them as a new mutable list.
 */
package ixtavik.solrovex.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.nemosofts.BaseActivity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.model.VpnProfile;

public final class VpnProfileStore {

    public final Gson gson = new Gson();
    public final SharedPreferences prefs;

    public VpnProfileStore(BaseActivity ctx) {
        prefs = ctx.getSharedPreferences("open_vpn_profiles_store", Context.MODE_PRIVATE);
    }

    private static final String KEY_PROFILES = "open_vpn_profiles";

    public final ArrayList loadVpnProfiles() {
        String json = prefs.getString(KEY_PROFILES, null);
        Type type = new VpnProfileListType().getType();
        // A missing or empty string skips parsing, and a stored JSON null also gives null; both
        // end as an empty list. Malformed JSON throws from fromJson to the caller.
        List<VpnProfile> list = TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
        return list == null ? new ArrayList() : new ArrayList<>(list);
    }
}
