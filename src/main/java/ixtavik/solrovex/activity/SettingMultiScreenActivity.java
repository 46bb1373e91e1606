/*
 * Settings screen for the multi-screen option. A checkbox shows the stored "is_screen" flag, which
 * defaults to true. A preview image reflects the stored "screen_data" value. The select button is
 * handled by SettingMultiScreenClickListener with code 1, and save goes to ClickDispatcher with
 * code 2 and the checkbox. updateScreenImage reads the preference again on every call, so calling
 * it after a change refreshes the preview.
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

import androidx.core.view.ViewCompat;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.utils.DeviceUtils;

import app.listeners.InsetsPaddingHandler;
import app.listeners.SettingMultiScreenClickListener;
import app.listeners.ClickDispatcher;

import ixtavik.solrovex.R;

import com.bumptech.glide.c_2;

import androidx.activity.EdgeToEdge;
import app.prefs.ApiClient;

public class SettingMultiScreenActivity extends BaseActivity {

    public static final int NONE_SET = 0;

    public ApiClient preferences;
    /**
     * Must be assigned before updateScreenImage runs, because that method sets its image.
     */
    public ImageView screenImage;

    @Override
    public final int F() {
        return R.layout.activity_setting_multi_screen;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.theme_bg), new InsetsPaddingHandler(15));

        c_2.t(this);
        c_2.u(this);

        findViewById(R.id.theme_bg).setBackgroundResource(AppDataCloser.getThemeBackground(this));

        findViewById(R.id.iv_back_page).setOnClickListener(new SettingMultiScreenClickListener(this, 0));
        boolean isTvBox = DeviceUtils.isTvBox(this);
        if (isTvBox) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        preferences = new ApiClient(this);

        screenImage = findViewById(R.id.iv_screen);
        CheckBox boxScreen = findViewById(R.id.cbox_screen);

        boxScreen.setChecked(((SharedPreferences) preferences.sharedPreferences).getBoolean("is_screen", true));

        findViewById(R.id.btn_select).setOnClickListener(new SettingMultiScreenClickListener(this, 1));
        // The checkbox itself is passed, so its state is read when save is clicked.
        findViewById(R.id.ll_btn_save).setOnClickListener(new ClickDispatcher(2, this, boxScreen));

        // Runs after screenImage is found so the preview matches the stored value on entry.
        updateScreenImage();

        if (isTvBox) {
            // On TV boxes focus starts on the checkbox, because the back icon is hidden.
            boxScreen.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed only on ACTION_DOWN; other events go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppDataCloser.handleHomeKey(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void updateScreenImage() {
        // Read fresh on each call rather than cached; with no stored value it is 5, which shows
        // screen_five.
        int screenData = ((SharedPreferences) preferences.sharedPreferences).getInt("screen_data", 5);

        if (screenData == 1) {
            screenImage.setImageResource(R.drawable.screen_one);
        } else if (screenData == 2) {
            screenImage.setImageResource(R.drawable.screen_two);
        } else if (screenData == 3) {
            screenImage.setImageResource(R.drawable.screen_three);
        } else if (screenData == 4) {
            screenImage.setImageResource(R.drawable.screen_four);
        } else if (screenData == 5) {
            // A value outside 1 to 5 matches no branch and leaves the current image unchanged.
            screenImage.setImageResource(R.drawable.screen_five);
        }
    }
}
