/*
 * Landscape screen that asks the server for a trial account tied to this device. onCreate builds
 * the username from "TRIAL" plus the uppercased device ID, shows it, and sends a "get_trial"
 * request through RemoteLoadTask. The result goes to CallbackDispatcher with code 14.
 * setupActionButton then reveals the add button, labelled to create or to log in. Without a
 * connection only a toast is shown and no request is made.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.AdHelper;

import com.bumptech.glide.c_2;

import app.util.AppDataCloser;

import androidx.activity.EdgeToEdge;
import app.listeners.CallbackDispatcher;
import app.listeners.TrialAccountClickListener;
import app.listeners.InsetsPaddingHandler;

import app.content.loader.RemoteLoadTask;

import app.prefs.ApiClient;

import androidx.core.view.ViewCompat;
public class TrialAccountActivity extends BaseActivity {

    public AdHelper apiClient;
    public ApiClient accountManager;
    public ProgressDialog progressDialog;
    public DatabaseHelper appHelper;
    /**
     * Holds "N/A" until onCreate replaces it with the device-based name.
     */
    public String
            username = "N/A";
    public TextView loginTextView, messageTextView, noteTextView;
    public LinearLayout addButtonLayout;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in_trial;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(23));
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        // All helpers are created before the request below, which is built by apiClient.
        progressDialog = new ProgressDialog(this);
        apiClient = new AdHelper(this);
        accountManager = new ApiClient(this);
        appHelper = new DatabaseHelper(this);

        findViewById(R.id.btn_list_users).setOnClickListener(new TrialAccountClickListener(this, 0));

        // A device ID of "ab12" gives "TRIALAB12"; toUpperCase uses the default locale.
        username = "TRIAL" + DeviceUtils.getDeviceID(TrialAccountActivity.this).toUpperCase();
        ((TextView) findViewById(R.id.tv_user_name)).setText(username);
        messageTextView = findViewById(R.id.tv_msg);
        loginTextView = findViewById(R.id.tv_login_text);
        addButtonLayout = findViewById(R.id.ll_btn_add);
        noteTextView = findViewById(R.id.tv_msg_note);

        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
        } else {
            // The trial name is sent with three empty trailing arguments.
            new RemoteLoadTask(new CallbackDispatcher(this, 14), apiClient.buildRequest("get_trial", username, "", "", "")).execute();
        }
    }

    /**
     * Expects onCreate to have run, since it uses loginTextView and addButtonLayout. When isSignIn
     * is true the label offers to create a trial account, otherwise to log in to one. Each call
     * shows the button and replaces its listener, using code 1 as opposed to 0 for the list-users
     * button.
     */
    public static void setupActionButton(TrialAccountActivity activity, boolean isSignIn) {
        if (isSignIn) {
            activity.loginTextView.setText(activity.getString(R.string.create_trial_account));
        } else {
            activity.loginTextView.setText(activity.getString(R.string.login_trial_account));
        }
        activity.addButtonLayout.setVisibility(View.VISIBLE);
        activity.addButtonLayout.setOnClickListener(new TrialAccountClickListener(activity, 1));
    }
}
