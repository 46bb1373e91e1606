/*
 * Settings screen with a three-option radio group for the stored "live_format" integer. A stored 1
 * selects the second button and a stored 2 selects the third. Any other value, including the
 * default 0, selects the first. The choice is kept in the type field. Radio clicks go to
 * SettingFormatClickListener with codes 1 to 3, and save goes to ClickDispatcher with code 1 and
 * the same ApiClient.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import listeners.SettingFormatClickListener;
import app.listeners.InsetsPaddingHandler;
import app.listeners.ClickDispatcher;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

public class SettingFormatActivity extends BaseActivity {

    /**
     * Public, so the click listeners that receive this activity can read or change it; loaded from
     * preferences in onCreate.
     */
    public int type = 0;

    @Override
    public final int F() {
        return R.layout.activity_setting_format;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(13));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SettingFormatClickListener(this, 0));
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        ApiClient preferences = new ApiClient(SettingFormatActivity.this);

        RadioGroup radioGroup = findViewById(R.id.rg);

        // An unexpected value such as 7 falls to the else branch and selects rd_1, while type
        // itself stays 7.
        type = ((SharedPreferences) preferences.sharedPreferences).getInt("live_format", 0);
        if (type == 1) {
            radioGroup.check(R.id.rd_2);
        } else if (type == 2) {
            radioGroup.check(R.id.rd_3);
        } else {
            radioGroup.check(R.id.rd_1);
        }

        findViewById(R.id.rd_1).setOnClickListener(new SettingFormatClickListener(this, 1));
        findViewById(R.id.rd_2).setOnClickListener(new SettingFormatClickListener(this, 2));
        findViewById(R.id.rd_3).setOnClickListener(new SettingFormatClickListener(this, 3));
        // The save handler receives the ApiClient created above rather than a new one.
        findViewById(R.id.ll_btn_save).setOnClickListener(new ClickDispatcher(1, this, preferences));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are handled only on ACTION_DOWN; all other events go to super.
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
