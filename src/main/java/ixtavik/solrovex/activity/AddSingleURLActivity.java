/*
 * A form screen for adding a single stream by name and URL. onCreate builds the themed landscape
 * screen, creates the progress dialog, preferences and DatabaseHelper, and configures the two
 * input fields. It then attaches AddSingleUrlClickListener to the add button (variant 0) and the
 * list button (variant 1), and registers a back-press callback. showAddProgress toggles the add
 * button between its icon and a spinner, and the database helper is closed in onDestroy.
 */
package ixtavik.solrovex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.AddSingleUrlClickListener;
import app.listeners.AddSingleUrlRunnable;
import app.listeners3.AppDialogs;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;

import app.util.AppDataCloser;

import app.drabevex.AdCallback;

import app.prefs.ApiClient;

import dialog.InputDialogHelper;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;

import java.util.WeakHashMap;

public class AddSingleURLActivity extends BaseActivity {
    public ProgressDialog progressDialog;
    public DatabaseHelper themeHelper;
    public ApiClient preferences;
    public EditText nameInput;
    public EditText urlInput;

    @Override
    public final int F() {
        return R.layout.activity_sign_in_single_url;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View themeBackground = findViewById(R.id.theme_bg);
        AdCallback adCallback = new AdCallback(5);
        WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, adCallback);
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        progressDialog = new ProgressDialog(this);
        preferences = new ApiClient(this);
        themeHelper = new DatabaseHelper(this);

        nameInput = findViewById(R.id.et_any_name);
        urlInput = findViewById(R.id.et_url);

        InputDialogHelper.setup(this, nameInput, getString(R.string.any_name), getString(R.string.any_name), R.drawable.ic_profile, false);
        InputDialogHelper.setup(this, urlInput, getString(R.string.stream_name_extension), getString(R.string.stream_name_extension), R.drawable.ic_link, false);

        findViewById(R.id.ll_btn_add).setOnClickListener(new AddSingleUrlClickListener(this, 0));

        findViewById(R.id.btn_list_single).setOnClickListener(new AddSingleUrlClickListener(this, 1));

        // On a TV box the list button is kept from taking focus in touch mode, and the name field
        // receives the initial focus.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.btn_list_single).setFocusableInTouchMode(false);
            nameInput.requestFocus();
        }

        y0_2 callback = new y0_2(this, 3);
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        // Any exception from closing the helper is swallowed, so super.onDestroy still runs even
        // if the close fails.
        try {
            themeHelper.close();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key shows the exit dialog instead of leaving, and returns true so the event
            // stops here.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppDialogs.showExitDialog(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The method is static and takes the activity explicitly, so listeners holding the instance
     * can call it. With show true, no view is changed directly; AddSingleUrlRunnable variant 0 is
     * posted to the main thread to run after 400 ms. With show false, the add icon is hidden and
     * the progress bar is shown immediately.
     */
    public static void showAddProgress(AddSingleURLActivity addSingleURLActivity, boolean show) {
        if (show) {
            new Handler(Looper.getMainLooper()).postDelayed(new AddSingleUrlRunnable(addSingleURLActivity, 0), 400);
        } else {
            addSingleURLActivity.findViewById(R.id.iv_add).setVisibility(View.GONE);
            addSingleURLActivity.findViewById(R.id.pb_add).setVisibility(View.VISIBLE);
        }
    }

}
