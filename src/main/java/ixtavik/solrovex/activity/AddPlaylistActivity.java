/*
 * Collects a playlist entry in one of two ways: a picked local file, or a name plus URL. A
 * two-option radio group switches between the two input panels. onCreate builds the themed
 * landscape screen, creates the progress dialog, stream cache, database helper and preferences,
 * sets up both text inputs, chooses a starting mode, and registers click listeners and two
 * activity-result launchers. The listeners and picker callbacks are given this activity and work
 * through its public fields, such as browseMode and selectedFilePath, while setAddButtonState and
 * clearSelectedFile update the visible state. The back key asks for confirmation through an exit
 * dialog.
 */
package ixtavik.solrovex.activity;

import tasks.ActivityRunnable;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.y0_2;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.AddPlaylistClickListener;
import app.listeners.PlaylistPickerCallback;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.DatabaseHelper;
import ixtavik.solrovex.utils.helper.StreamCache;

import app.util.AppDataCloser;

import app.drabevex.AdCallback;

import app.prefs.ApiClient;

import com.bumptech.glide.c_2;

import androidx.core.view.ViewCompat;
import app.listeners3.AppDialogs;

import androidx.activity.EdgeToEdge;
import dialog.InputDialogHelper;

import androidx.activity.result.ActivityResultLauncher;
import java.util.WeakHashMap;

public class AddPlaylistActivity extends BaseActivity {

    public StreamCache utilsHelper;
    public ApiClient preferences;
    public ProgressDialog progressDialog;
    public EditText nameInput;
    public EditText urlInput;
    /**
     * This is a boxed Boolean, where true means the file-browsing panel is shown. Within this
     * class it changes only through setBrowseMode.
     */
    public Boolean browseMode = true;
    public DatabaseHelper themeHelper;
    public TextView browseText;
    public TextView browseButton;
    /**
     * An empty string means no file has been picked, and clearSelectedFile returns the field to
     * that state.
     */
    public String selectedFilePath = "";

    // Launchers registered for activity results
    public ActivityResultLauncher fileLauncher;

    /**
     * Each launcher pairs its own contract with a PlaylistPickerCallback: variant 0 for
     * fileLauncher and variant 1 for browseLauncher.
     */
    public ActivityResultLauncher browseLauncher;

    // MPEG URL MIME types to filter for M3U files
    public static final String[] MPEG_URL_MIME_TYPES = new String[]{
            "audio/mpegurl",
            "audio/x-mpegurl",
            "application/x-mpegurl",
            "application/vnd.apple.mpegurl",
    };

    @Override
    public final int F() {
        return R.layout.activity_sign_in_playlist;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View themeBackground = findViewById(R.id.theme_bg);
        AdCallback callback = new AdCallback(4);
        WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(themeBackground, callback);
        c_2.t(this);
        c_2.u(this);
        c_2.v(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        progressDialog = new ProgressDialog(this);
        utilsHelper = new StreamCache(this, 0);
        themeHelper = new DatabaseHelper(this);
        preferences = new ApiClient(this);

        nameInput = findViewById(R.id.et_any_name);
        urlInput = findViewById(R.id.et_url);
        browseButton = findViewById(R.id.btn_browse);
        browseText = findViewById(R.id.tv_browse);

        InputDialogHelper.setup(this, nameInput, getString(R.string.any_name), getString(R.string.any_name), R.drawable.ic_profile, false);
        InputDialogHelper.setup(this, urlInput, getString(R.string.m3u_url), getString(R.string.url_here_com_port), R.drawable.ic_link, false);

        RadioGroup rg = findViewById(R.id.rg);

        // TV boxes start in URL mode, with focus on the name field and the second radio option
        // checked; other devices start in file-browsing mode. Calling rg.check does not fire the
        // buttons' click listeners, which are only attached below anyway. So setBrowseMode is
        // called explicitly to keep the panels in step with the checked option.
        if (DeviceUtils.isTvBox(this)) {
            nameInput.requestFocus();
            rg.check(R.id.rd_2);
            setBrowseMode(false);
        } else {
            rg.check(R.id.rd_1);
            setBrowseMode(true);
        }

        // One listener class serves five controls, told apart by the integer: 0 and 1 for the two
        // radio options, 2 for the add button, 3 for the list-users button and 4 for the browse
        // button.
        findViewById(R.id.rd_1).setOnClickListener(new AddPlaylistClickListener(this, 0));
        findViewById(R.id.rd_2).setOnClickListener(new AddPlaylistClickListener(this, 1));

        findViewById(R.id.ll_btn_add).setOnClickListener(new AddPlaylistClickListener(this, 2));
        findViewById(R.id.btn_list_users).setOnClickListener(new AddPlaylistClickListener(this, 3));
        browseButton.setOnClickListener(new AddPlaylistClickListener(this, 4));

        // registerForActivityResult has to run before the activity reaches STARTED, and
        // registering in onCreate meets that requirement.
        fileLauncher = registerForActivityResult(
                new c1_2(2),
                new PlaylistPickerCallback(this, 0)
        );

        browseLauncher = registerForActivityResult(
                new c1_2(3),
                new PlaylistPickerCallback(this, 1)
        );

        getOnBackPressedDispatcher().addCallback(this, new y0_2(this, 2));
    }

    /**
     * When true, the add icon returns and the progress bar is hidden; on TV boxes focus also moves
     * back to the add button so the remote can press it again. When false, the icon is swapped for
     * the spinner.
     */
    public final void setAddButtonState(boolean enabled) {
        if (enabled) {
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

    public final void setBrowseMode(boolean browseMode) {
        this.browseMode = browseMode;
        // The two panels are always set opposite to each other, so exactly one of the file row and
        // the URL row is visible.
        findViewById(R.id.ll_browse).setVisibility(browseMode ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_url).setVisibility(!browseMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the selected file information.
     */
    public final void clearSelectedFile() {
        selectedFilePath = "";
        browseText.setText("");
        // Besides blanking the path and its label, the browse button is given the danger
        // background.
        browseButton.setBackgroundResource(R.drawable.focused_btn_danger);

        // ActivityRunnable variant 24 is posted to the main looper with zero delay. It therefore
        // runs after the current message finishes, not inline within this call.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ActivityRunnable(this, 24), 0);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key opens the exit dialog instead of finishing, and the event is consumed
            // so the base class never sees it.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppDialogs.showExitDialog(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
