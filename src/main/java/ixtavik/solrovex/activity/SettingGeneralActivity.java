/*
 * Settings screen for general options: episode autoplay, reversed category order, splash audio,
 * auto start, the user agent and two numeric limits for movies and live. Most values come from
 * shared preferences; category order comes from StreamCache instead. The two limits are kept in
 * fields and shown through updateLimitLabels. The login type hides some rows: "playlist" hides
 * both limit rows and autoplay, and "single_stream" also hides category reverse. Save passes the
 * views themselves to SaveSettingsClickListener, while the limit rows use
 * SettingGeneralClickListener codes 1 and 2.
 */
package ixtavik.solrovex.activity;

import app.util.AppDataCloser;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import listeners.SettingGeneralClickListener;
import app.listeners.SaveSettingsClickListener;
import app.listeners.InsetsPaddingHandler;

import ixtavik.solrovex.R;
import ixtavik.solrovex.utils.helper.StreamCache;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

public class SettingGeneralActivity extends BaseActivity {

    public ApiClient preferences;
    public StreamCache settingsHelper;

    /**
     * Zero until onCreate loads the stored values, which default to 20.
     */
    public int movieLimit = 0;
    public int liveLimit = 0;

    /**
     * Must be found before updateLimitLabels is first called.
     */
    public TextView movieLimitText, liveLimitText;

    @Override
    public final int F() {
        return R.layout.activity_setting_general;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(14));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SettingGeneralClickListener(this, 0));

        boolean isTvBox = DeviceUtils.isTvBox(this);
        if (isTvBox) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        preferences = new ApiClient(SettingGeneralActivity.this);
        settingsHelper = new StreamCache(SettingGeneralActivity.this, 0);

        movieLimitText = findViewById(R.id.tv_add_recently_movie);
        liveLimitText = findViewById(R.id.tv_add_recently_live);

        CheckBox checkBoxAutoPlay = findViewById(R.id.cbox_autoplay_episode);
        checkBoxAutoPlay.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_autoplay_epg", false));

        CheckBox checkBoxCatReverse = findViewById(R.id.cbox_cat_reverse);
        // Category order is read from StreamCache, not from the preferences used by the other
        // boxes.
        checkBoxCatReverse.setChecked(settingsHelper.isCategoriesOrdered());

        CheckBox checkBoxSplashAudio = findViewById(R.id.cbox_splash_audio);
        checkBoxSplashAudio.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("splash_audio", true));

        CheckBox checkBoxAutoStart = findViewById(R.id.cbox_auto_start);
        checkBoxAutoStart.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("auto_start", true));

        EditText et_agent = findViewById(R.id.et_agent);
        et_agent.setText(preferences.getUserAgent());

        movieLimit = ((SharedPreferences) preferences.sharedPreferences).getInt("movie_limit", 20);
        liveLimit = ((SharedPreferences) preferences.sharedPreferences).getInt("live_limit", 20);

        // Runs after both limits are read; on a fresh install both labels show "20".
        updateLimitLabels();

        // Hidden rows still get their click listeners below, because those calls run for every
        // login type.
        if (preferences.getLoginType().equals("playlist")) {
            findViewById(R.id.ll_recently_movie).setVisibility(View.GONE);
            findViewById(R.id.ll_recently_live).setVisibility(View.GONE);
            checkBoxAutoPlay.setVisibility(View.GONE);

        } else if (preferences.getLoginType().equals("single_stream")) {
            findViewById(R.id.ll_recently_movie).setVisibility(View.GONE);
            findViewById(R.id.ll_recently_live).setVisibility(View.GONE);
            checkBoxAutoPlay.setVisibility(View.GONE);
            checkBoxCatReverse.setVisibility(View.GONE);
        }

        findViewById(R.id.ll_recently_movie).setOnClickListener(new SettingGeneralClickListener(this, 1));
        findViewById(R.id.ll_recently_live).setOnClickListener(new SettingGeneralClickListener(this, 2));

        // Receives the editor and four checkboxes as views, so their state is read at click time
        // rather than copied now.
        findViewById(R.id.ll_btn_save).setOnClickListener(new SaveSettingsClickListener(SettingGeneralActivity.this, et_agent, checkBoxAutoPlay, checkBoxCatReverse, checkBoxSplashAudio, checkBoxAutoStart));

        if (isTvBox) {
            // Gives TV boxes an initial focus target, since the back icon is hidden there.
            findViewById(R.id.cbox_autoplay_episode).requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed only on ACTION_DOWN; other keys fall through to super.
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
     * String.valueOf is needed because setText with an int would treat the number as a resource id
     * instead of text.
     */
    public final void updateLimitLabels() {
        movieLimitText.setText(String.valueOf(movieLimit));
        liveLimitText.setText(String.valueOf(liveLimit));
    }
}
