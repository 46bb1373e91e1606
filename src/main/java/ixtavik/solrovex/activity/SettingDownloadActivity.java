/*
 * Settings screen that controls which networks downloads may use. Two checkboxes are filled from
 * shared preferences: Wi-Fi defaults to allowed and mobile defaults to blocked. A summary line
 * describes their current combination. Back and save clicks go to SettingDownloadClickListener
 * with codes 0 and 1. Back and Home key presses are handled directly in onKeyDown.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import listeners.SettingDownloadClickListener;
import app.listeners.InsetsPaddingHandler;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

public class SettingDownloadActivity extends BaseActivity {

    public CheckBox switchWifi, switchMobile;
    public ApiClient preferences;
    /**
     * Must be assigned before updateNetworkSummary runs, because that method writes to it.
     */
    public TextView networkSummaryText;

    @Override
    public final int F() {
        return R.layout.activity_setting_download;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(12));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        ImageView backPage = findViewById(R.id.iv_back_page);
        backPage.setOnClickListener(new SettingDownloadClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            backPage.setVisibility(View.GONE);
        }

        preferences = new ApiClient(this);

        networkSummaryText = findViewById(R.id.tv_download_network_summary);
        switchWifi = findViewById(R.id.switch_wifi);
        // With no stored value, Wi-Fi downloads start as allowed.
        switchWifi.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("download_wifi_allowed", true));
        switchMobile = findViewById(R.id.switch_mobile);
        // With no stored value, mobile-data downloads start as blocked.
        switchMobile.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("download_mobile_allowed", false));
        findViewById(R.id.ll_btn_save).setOnClickListener(new SettingDownloadClickListener(this, 1));

        // Called after both checkboxes are loaded so the summary matches the saved values.
        updateNetworkSummary();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed only on ACTION_DOWN; every other key or action falls through
        // to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.handleHomeKey(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the checkboxes rather than the stored preferences, so it reflects unsaved changes
     * whenever it is called. For example, Wi-Fi on with mobile off gives the Wi-Fi-only text, and
     * both off gives the blocked text.
     */
    public final void updateNetworkSummary() {
        boolean wifi = switchWifi.isChecked();
        boolean mobile = switchMobile.isChecked();
        int summaryRes;
        if (wifi && mobile) {
            summaryRes = R.string.download_network_summary_any;
        } else if (wifi) {
            summaryRes = R.string.download_network_summary_wifi_only;
        } else if (mobile) {
            summaryRes = R.string.download_network_summary_mobile_only;
        } else {
            summaryRes = R.string.download_network_summary_blocked;
        }
        networkSummaryText.setText(summaryRes);
    }
}
