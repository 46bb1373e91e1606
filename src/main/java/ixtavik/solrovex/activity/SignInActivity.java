/*
 * Builds a landscape sign-in form that works in one of two modes, chosen from the "from" intent
 * extra: "stream" selects the stream mode and anything else, or a missing extra, selects the
 * default mode. The mode decides which DNS table fills the horizontal server list and whether the
 * lines button stays visible. The form fields, the visibility toggle and the buttons are handed to
 * listener objects that receive this activity, so those listeners share its public fields.
 * setAddButtonState swaps the add button's icon for a progress bar while work runs, then swaps it
 * back.
 */
package ixtavik.solrovex.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeListAdapter;
import app.listeners.ClickDispatcher;
import app.listeners.InsetsPaddingHandler;
import app.listeners.SignInClickListener;
import app.listeners.TaskHandler;
import app.listeners3.AppDialogs;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import dialog.InputDialogHelper;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

import app.model.DnsEntry;

import app.util.AppDataCloser;

import java.util.ArrayList;

public class SignInActivity extends BaseActivity {

    /**
     * Starts false, so the first icon drawn is the "visibility off" one.
     */
    public boolean passwordVisible = false;
    /**
     * True for any launch except one whose "from" extra is exactly "stream".
     */
    public boolean isXui = true;

    public LinearLayout llUrl;
    public EditText etAnyName, etUserName, etLoginPassword, etUrl;

    public ProgressDialog progressDialog;
    public DatabaseHelper dbHelper;
    public ApiClient prefs;

    public RecyclerView rvDns;
    public MultiTypeListAdapter adapter;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(19));
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        if (null != getIntent().getStringExtra("from")) {
            // The extra is read twice; the null check on the first read lets the second read call
            // equals.
            isXui = !getIntent().getStringExtra("from").equals("stream");
        } else {
            isXui = true;
        }

        progressDialog = new ProgressDialog(this);
        prefs = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);

        llUrl = findViewById(R.id.ll_url);

        etAnyName = findViewById(R.id.et_any_name);
        etUserName = findViewById(R.id.et_user_name);
        etLoginPassword = findViewById(R.id.et_login_password);
        etUrl = findViewById(R.id.et_url);

        InputDialogHelper.setupEditText(this, etAnyName, getString(R.string.any_name), getString(R.string.any_name), R.drawable.ic_profile, false);
        InputDialogHelper.setupEditText(this, etUserName, getString(R.string.user_name), getString(R.string.user_name), R.drawable.ic_profile, false);
        InputDialogHelper.setupEditText(this, etLoginPassword, getString(R.string.user_password), getString(R.string.user_password), R.drawable.ic_lock, true);
        InputDialogHelper.setupEditText(this, etUrl, getString(R.string.url_here_com_port), getString(R.string.url_here_com_port), R.drawable.ic_link, false);

        ImageView ivVisibility = findViewById(R.id.iv_visibility);
        ivVisibility.setImageResource(passwordVisible ? R.drawable.ic_login_visibility : R.drawable.ic_login_visibility_off);
        ivVisibility.setOnClickListener(new ClickDispatcher(5, this, ivVisibility)); // CASE 5

        findViewById(R.id.ll_btn_add).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.btn_list_users).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.btn_vpn).setOnClickListener(new SignInClickListener(this, 2));
        // The VPN button shows when "is_oven" is true or was never stored.
        findViewById(R.id.btn_vpn).setVisibility(Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_oven", true)) ? View.VISIBLE : View.GONE);
        // Lines is hidden in stream mode and also when "is_trial" is false; its click listener is
        // still attached either way.
        if (!isXui || Boolean.FALSE.equals(prefs.getBooleanValue("is_trial"))) {
            findViewById(R.id.btn_lines).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_lines).setOnClickListener(new SignInClickListener(this, 3));

        if (DeviceUtils.isTvBox(this)) {
            etAnyName.requestFocus();
        }

        rvDns = findViewById(R.id.rv_dns);
        rvDns.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvDns.setLayoutManager(linearLayoutManager);
        rvDns.setNestedScrollingEnabled(false);

        ArrayList<DnsEntry> dnsEntries = new ArrayList<>();
        // The "External" entry with an empty value is always at position 0, whatever the database
        // returns.
        dnsEntries.add(new DnsEntry("External", "")); // Static first item

        try {
            // The table tag and the enabling preference both follow the mode: "tbl_dns_xui" and
            // "is_xui_dns", or "tbl_dns_stream" and "is_stream_dns", and both flags default to
            // false.
            String tag = isXui ? "tbl_dns_xui" : "tbl_dns_stream";
            boolean isDnsEnable = isXui ? Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_xui_dns", false)) : Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_stream_dns", false));
            if (isDnsEnable) {
                ArrayList<DnsEntry> dbDns = new ArrayList<>(dbHelper.getDnsServers(tag));
                // Only add if there are items
                if (!dbDns.isEmpty()) {
                    dnsEntries.addAll(dbDns);
                }
            } else {
                // When DNS is turned off the list is hidden, but it is still given an adapter
                // below that holds only the External entry.
                rvDns.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // the list keeps the static first item only
        }

        adapter = new MultiTypeListAdapter(this, dnsEntries, new TaskHandler(this, 6)); // CASE 6
        rvDns.setAdapter(adapter);
        // Position 0 is selected, so External is the starting choice; notifyDataSetChanged redraws
        // the rows so that selection shows.
        adapter.selectedPosition = 0;
        adapter.notifyDataSetChanged();

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 14)); // CASE 14
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press on key down opens the exit dialog and is consumed here, so it never reaches
        // the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppDialogs.showExitDialog(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * False swaps the add icon for a progress bar; true swaps it back and, on a TV box, puts focus
     * on the add button again so the remote can reach it.
     */
    public final void setAddButtonState(boolean isEnabled) {
        if (isEnabled) {
            findViewById(R.id.iv_add).setVisibility(View.VISIBLE);
            findViewById(R.id.pb_add).setVisibility(View.GONE);
            if (DeviceUtils.isTvBox(this)) {
                findViewById(R.id.ll_btn_add).requestFocus();
            }
        } else {
            findViewById(R.id.iv_add).setVisibility(View.GONE);
            findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
        }
    }
}
