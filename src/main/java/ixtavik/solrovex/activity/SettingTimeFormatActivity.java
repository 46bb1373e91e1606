/*
 * Settings screen with a two-button time-format choice read through is24HourFormat. When that
 * returns true the second button is checked, and when it returns false the first is checked. The
 * current choice is kept in type. Radio clicks go to SettingTimeFormatClickListener with codes 1
 * and 2, and save goes to ClickDispatcher with code 4 and the ApiClient.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.InsetsPaddingHandler;
import app.listeners.ClickDispatcher;
import app.listeners.SettingTimeFormatClickListener;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

public class SettingTimeFormatActivity extends BaseActivity {

    public static final int NONE_SET = 0;

    /**
     * Starts true and is overwritten in onCreate from the stored format.
     */
    public boolean type = true;

    @Override
    public final int F() {
        return R.layout.activity_setting_time_format;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(17));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SettingTimeFormatClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        ApiClient preferences = new ApiClient(this);
        RadioGroup radioGroup = findViewById(R.id.rg);

        type = preferences.is24HourFormat();
        // The mapping here is true to rd_2, the opposite of the player screen, where true selects
        // rd_1.
        if (type) {
            radioGroup.check(R.id.rd_2);
        } else {
            radioGroup.check(R.id.rd_1);
        }

        findViewById(R.id.rd_1).setOnClickListener(new SettingTimeFormatClickListener(this, 1));
        findViewById(R.id.rd_2).setOnClickListener(new SettingTimeFormatClickListener(this, 2));
        // Save receives the ApiClient created in this method.
        findViewById(R.id.ll_btn_save).setOnClickListener(new ClickDispatcher(4, this, preferences));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed only on ACTION_DOWN; other events fall through to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.handleHomeKey(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
