/*
 * Builds a landscape sign-in screen with a single activation-code field and three buttons. Each
 * button gets a SignInCodeClickListener with its own code: 0 for add, 1 for the user list and 2
 * for VPN. The listeners get this activity, so its progress dialog, ad helper, database helper and
 * preferences are all set up before any click can arrive.
 */
package ixtavik.solrovex.activity;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.InsetsPaddingHandler;
import app.listeners.SignInCodeClickListener;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.AdHelper;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import dialog.InputDialogHelper;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

import app.util.AppDataCloser;

public class SignInCodeActivity extends BaseActivity {

    public EditText etActivationCode;
    public ProgressDialog progressDialog;
    public AdHelper helper;
    public DatabaseHelper dbHelper;
    public ApiClient prefs;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_sign_in_code;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(20));
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);
        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getBackgroundResource(this));

        progressDialog = new ProgressDialog(this);
        helper = new AdHelper(this);
        prefs = new ApiClient(this);
        dbHelper = new DatabaseHelper(this);

        etActivationCode = findViewById(R.id.et_activation_code);
        InputDialogHelper.setupEditText(this, etActivationCode, getString(R.string.activation_code), getString(R.string.activation_code), R.drawable.ic_keyhole, false);

        findViewById(R.id.ll_btn_add).setOnClickListener(new SignInCodeClickListener(this, 0)); // CASE 0
        findViewById(R.id.btn_list_users).setOnClickListener(new SignInCodeClickListener(this, 1)); // CASE 1
        findViewById(R.id.btn_vpn).setOnClickListener(new SignInCodeClickListener(this, 2)); // CASE 2
        // The VPN button is visible when "is_oven" is true or was never stored, and hidden only
        // when it is false.
        findViewById(R.id.btn_vpn).setVisibility(Boolean.TRUE.equals(((SharedPreferences) prefs.preferences).getBoolean("is_oven", true)) ? View.VISIBLE : View.GONE);

        // On a TV box the code field gets focus at once so the remote can type into it.
        if (DeviceUtils.isTvBox(this)) {
            etActivationCode.requestFocus();
        }

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 15)); // CASE 15
    }
}
