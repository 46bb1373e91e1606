/*
 * Collects OpenVPN credentials and a config, stores complete profiles as a JSON list in
 * preferences, and passes a full config and credentials on to connect. onCreate wires the three
 * input fields, a back callback and seven click targets; each target gets OpenVpnClickListener
 * with its own tag from 0 to 6. File picker results go to TaskHandler with tag 1. saveProfile and
 * connectVpn take their strings from callers, and readUriContent and readStream turn a picked
 * document or a stream into text line by line.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.Toasty;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.VpnProfileStore;

import com.bumptech.glide.e_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import app.listeners.InsetsPaddingHandler;
import app.listeners.OpenVpnClickListener;
import app.listeners.TaskHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.UUID;

import app.model.VpnProfile;

public class OpenVPNActivity extends BaseActivity {

    public static final int LANDSCAPE_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    /**
     * Empty unless the launching intent carries a "from" extra; onCreate compares it with "app" to
     * decide whether the user-list button is shown.
     */
    public String fromSource = "";

    public EditText usernameInput;
    public EditText passwordInput;
    public EditText urlInput;
    public TextView browseButton;

    public VpnProfileStore profileStore;
    public String pendingProfileName = "";

    /**
     * Registered in a field initializer, so registration happens before the activity is created,
     * which the Activity Result API requires; results are handed to TaskHandler with tag 1.
     */
    public final ActivityResultLauncher filePickerLauncher =
            registerForActivityResult(new c1_2(3), new TaskHandler(this, 1));

    @Override
    public int F() {
        return R.layout.activity_open_vpn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(LANDSCAPE_ORIENTATION);
        super.onCreate(savedInstanceState);

        // Edge-to-edge lets content draw under the system bars; the root view's insets are then
        // passed to InsetsPaddingHandler with tag 0.
        EdgeToEdge.enable(OpenVPNActivity.this);
        final View rootView = findViewById(R.id.theme_bg);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsPaddingHandler(0));

        if (getIntent().hasExtra("from")) {
            fromSource = getIntent().getStringExtra("from");
        }

        usernameInput = findViewById(R.id.et_user_name);
        passwordInput = findViewById(R.id.et_login_password);
        urlInput = findViewById(R.id.et_url);

        // Method instantiate
        profileStore = new VpnProfileStore(OpenVPNActivity.this);

        // start click listener
        findViewById(R.id.rd_1).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 0));
        findViewById(R.id.rd_2).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 1));
        findViewById(R.id.ll_btn_connected).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 2));
        browseButton = findViewById(R.id.btn_browse);
        browseButton.setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 3));
        findViewById(R.id.btn_openvpn_profiles).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 4));
        findViewById(R.id.btn_openvpn_help).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 5));
        findViewById(R.id.btn_list_users).setOnClickListener(new OpenVpnClickListener(OpenVPNActivity.this, 6));
        // Launched with from=app, the user-list button is hidden; any other source, or none, keeps
        // it visible.
        if (fromSource.equals("app")) {
            findViewById(R.id.btn_list_users).setVisibility(View.GONE);
        }
        // end click listener

        // Call back pressed
        y0_2 callback = new y0_2(OpenVPNActivity.this, 8);
        getOnBackPressedDispatcher().addCallback(OpenVPNActivity.this, callback);
    }

    /**
     * Builds a profile and adds it to the front of the stored list only when config, username and
     * password are all non-empty; an empty config returns at once. For example, ("", "pw", cfg,
     * "") gives a blank username, so the else branch makes the placeholder with an empty name and
     * nothing is written.
     */
    public void saveProfile(String username, String password, String config, String source) {
        if (profileStore == null || TextUtils.isEmpty(config)) {
            return;
        }

        String safeProfileName = TextUtils.isEmpty(username) ? getString(R.string.vpn_profile_default) : username;
        String safeSource = TextUtils.isEmpty(source) ? getString(R.string.vpn_profile_unknown_source) : source;

        VpnProfile profile;
        if (!TextUtils.isEmpty(config) && !TextUtils.isEmpty(safeSource) && !TextUtils.isEmpty(safeProfileName)
                && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            String name = TextUtils.isEmpty(safeProfileName) ? "" : safeProfileName;
            // Each saved profile gets a new random UUID, so saving the same credentials twice
            // stores two separate entries.
            String id = UUID.randomUUID().toString();
            System.currentTimeMillis();
            profile = new VpnProfile(id, name, username, password, config, safeSource);
        } else {
            System.currentTimeMillis();
            // Placeholder with an empty name; the name check below keeps it out of storage.
            profile = new VpnProfile("", "", "", "", "", "");
        }

        // Only complete profiles are stored, newest first
        if (!profile.name.isEmpty()) {
            // Loads the whole stored list, inserts the new profile at index 0, then rewrites the
            // open_vpn_profiles key as JSON; apply() writes asynchronously.
            ArrayList list = profileStore.loadVpnProfiles();
            list.add(0, profile);
            profileStore.prefs.edit()
                    .putString("open_vpn_profiles", profileStore.gson.toJson(list))
                    .apply();
        }
    }

    public void connectVpn(String config, String ovpnUsername, String ovpnPassword) {
        // If any of the three arguments is empty, the missing-config toast is shown and nothing
        // else happens; only a complete set reaches e_2.x.
        if (TextUtils.isEmpty(config) || TextUtils.isEmpty(ovpnUsername) || TextUtils.isEmpty(ovpnPassword)) {
            Toasty.makeText(OpenVPNActivity.this, Boolean.TRUE, getString(R.string.err_vpn_config_missing), 0);
            return;
        }

        e_2.x(OpenVPNActivity.this, config, ovpnUsername, ovpnPassword);
    }

    /**
     * Opens the document through the content resolver and reads it with the platform default
     * charset, adding "\n" after every line. A non-empty document therefore always ends with a
     * newline, and an empty one gives "". Both streams are closed by try-with-resources.
     */
    public String readUriContent(Uri uri) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = getContentResolver().openInputStream(uri);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Uses the same line-by-line read on a stream the caller supplies; closing the reader also
     * closes is.
     */
    public static String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(is))) {
            for (String line; (line = r.readLine()) != null; ) {
                sb.append(line).append("\n");
            }
        }
        return sb.toString();
    }

}
